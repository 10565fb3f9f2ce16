// Stands in for Firebase Installations (not served): there is no installation to register, so its
// background step does nothing.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(FirebaseInstallations installations) {
    }
}
