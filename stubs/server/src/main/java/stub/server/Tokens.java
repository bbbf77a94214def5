/*
 * Part of the stand-in server for the app's outside services (tests and the README's start):
 * checks the ID tokens that the sign-in stand-in (com.google.firebase.auth in stubs/) issues.
 *
 * Token contract, shared with the sign-in stand-in:
 *   token   = <payload>.<sig>
 *   payload = base64url, without padding, of the UTF-8 JSON {"uid":"...","email":"...","name":"..."}
 *   sig     = base64url, without padding, of HMAC-SHA256 over the payload string (its ASCII bytes),
 *             keyed with the UTF-8 bytes of "fm988-stub-token-key"
 * A token that does not verify, or has no uid, is unknown: the server answers 401.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

final class Tokens {
    static final String KEY = "fm988-stub-token-key";

    /** The token's claims, or null when the header holds no token that verifies. */
    static JsonObject verify(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring(7).trim();
        int dot = token.indexOf('.');
        if (dot <= 0) return null;
        String payload = token.substring(0, dot);
        try {
            byte[] given = Base64.getUrlDecoder().decode(token.substring(dot + 1));
            if (!MessageDigest.isEqual(sign(payload), given)) return null;
            JsonObject claims = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("uid") && !claims.get("uid").isJsonNull() ? claims : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static byte[] sign(String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return mac.doFinal(payload.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
