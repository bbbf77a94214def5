/*
 * Part of the stand-in server for the app's outside services (tests and the README's start):
 * one request and one answer, the same for the TLS port and the plain HTTP port.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    static final class Req {
        final String method, host, path, rawQuery, body;
        final Map<String, String> headers; // lower-case names
        final Map<String, List<String>> query = new LinkedHashMap<>();

        Req(String method, String host, String uri, Map<String, String> headers, String body) {
            this.method = method;
            String h = host == null ? "" : host.toLowerCase();
            this.host = h.contains(":") ? h.substring(0, h.indexOf(':')) : h;
            int q = uri.indexOf('?');
            this.path = URLDecoder.decode(q < 0 ? uri : uri.substring(0, q), StandardCharsets.UTF_8);
            this.rawQuery = q < 0 ? "" : uri.substring(q + 1);
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            this.headers = headers;
            this.body = body;
        }

        String param(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        JsonObject json() {
            try {
                JsonElement e = GSON.fromJson(body, JsonElement.class);
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    static Res json(int status, JsonElement body) {
        return new Res(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Res ok(JsonElement body) {
        return json(200, body);
    }

    /** The error body the app reads: {"errors":[{"code":"..."}]}. */
    static Res error(int status, String code) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return json(status, body);
    }
}
