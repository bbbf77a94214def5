/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): a sign-in
 * service kept in memory. Accounts are created and checked here; failures carry the error codes of
 * the real service, and a signed-in user's ID token is one the stand-in server (stubs/server)
 * verifies. Nothing is sent anywhere; a password reset only checks that the account exists.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, FirebaseUser> usersByEmail = new HashMap<>();
    private final Map<String, String> passwordsByEmail = new HashMap<>();
    private final Map<String, FirebaseUser> usersByProviderToken = new HashMap<>();
    private final List<AuthStateListener> authStateListeners = new ArrayList<>();
    /**
     * Users, passwords and the signed-in user live only in memory, so each new process starts
     * signed out, where Firebase keeps the user across restarts.
     */
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    /**
     * Needs no initialised FirebaseApp, unlike Firebase, whose getInstance throws without one.
     */
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Tasks come back already complete, where Firebase finishes them later after calling its
     * servers.
     */
    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) return failure("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        FirebaseUser user = usersByEmail.get(email);
        if (user == null) return failure("ERROR_USER_NOT_FOUND", "There is no user record for this email.");
        if (!password.equals(passwordsByEmail.get(email))) {
            return failure("ERROR_WRONG_PASSWORD", "The password is invalid.");
        }
        return signedIn(user);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!isEmail(email)) return failure("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        if (usersByEmail.containsKey(email)) {
            return failure("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
        }
        if (password.length() < 6) return failure("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.");
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString(), email);
        usersByEmail.put(email, user);
        passwordsByEmail.put(email, password);
        return signedIn(user);
    }

    /** A provider credential signs in the account made for its token, making one the first time. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential.token;
        if (token == null || token.isEmpty()) {
            return failure("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.");
        }
        // Accounts are keyed by the token string, so a new access token for the same person makes
        // a new account, where Firebase matches the provider's user.
        FirebaseUser user = usersByProviderToken.get(token);
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString(), null);
            usersByProviderToken.put(token, user);
        }
        return signedIn(user);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!isEmail(email)) return failure("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        if (!usersByEmail.containsKey(email)) {
            return failure("ERROR_USER_NOT_FOUND", "There is no user record for this email.");
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
        notifyAuthState(authStateListeners);
    }

    /** A listener hears the current state once on the main thread, then each sign-in and sign-out. */
    public synchronized void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        notifyAuthState(List.of(listener));
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    private void notifyAuthState(List<AuthStateListener> listeners) {
        List<AuthStateListener> copy = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (AuthStateListener listener : copy) listener.onAuthStateChanged(this);
        });
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        notifyAuthState(authStateListeners);
        return Tasks.forResult(new AuthResult(user));
    }

    private static <T> Task<T> failure(String errorCode, String message) {
        return Tasks.forException(new FirebaseAuthException(errorCode, message));
    }

    private static boolean isEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
