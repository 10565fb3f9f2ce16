// Stands in for Firebase Messaging's MessagingClientEventExtension (not served).
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    /**
     * Always empty, unlike the SDK's message, which serialises its fields.
     */
    public byte[] toByteArray() {
        return new byte[0];
    }
}
