package app.inject;

/** Entry point of the application component; it carries no members of its own. */
public interface ApplicationEntryPoint {
}
