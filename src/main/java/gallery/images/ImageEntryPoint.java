package gallery.images;

/** Entry point the activity injector implements; it carries no members of its own. */
public interface ImageEntryPoint {
}
