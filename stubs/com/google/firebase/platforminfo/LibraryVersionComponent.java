// Stands in for Firebase's LibraryVersionComponent (not served).
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T value);
    }
}
