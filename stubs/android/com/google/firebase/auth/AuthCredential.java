/* Stand-in for Firebase Authentication's provider credential (see FirebaseAuth). */
package com.google.firebase.auth;

public class AuthCredential {
    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
