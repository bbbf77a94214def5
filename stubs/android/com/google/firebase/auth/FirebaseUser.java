/*
 * Stand-in for Firebase Authentication's signed-in user (see FirebaseAuth). Its ID token is
 * <payload>.<sig>: payload is base64url without padding of the UTF-8 JSON
 * {"uid":"...","email":"...","name":"..."}, sig is base64url without padding of HMAC-SHA256 over
 * the payload string keyed with "fm988-stub-token-key", which the stand-in server checks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class FirebaseUser {
    private static final String TOKEN_KEY = "fm988-stub-token-key";

    private final String uid;
    private final String email;
    private String displayName;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized Task<Void> updateProfile(UserProfileChangeRequest request) {
        displayName = request.getDisplayName();
        return Tasks.forResult(null);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        JsonObject claims = new JsonObject();
        claims.addProperty("uid", uid);
        claims.addProperty("email", email);
        claims.addProperty("name", getDisplayName());
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String payload = encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(TOKEN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(payload.getBytes(StandardCharsets.US_ASCII));
            return Tasks.forResult(new GetTokenResult(payload + "." + encoder.encodeToString(sig)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
