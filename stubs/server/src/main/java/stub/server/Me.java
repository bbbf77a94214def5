/*
 * Part of the stand-in server for the app's outside services (tests and the README's start):
 * the profile API and account deletion, with each signed-in user's state kept in memory
 * (profile, bookmarks, claimed and redeemed rewards, music votes, delete requests, inbox).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stub.server.Http.Req;
import stub.server.Http.Res;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Me {
    static final class User {
        final JsonObject profile = new JsonObject();
        final Map<Integer, JsonObject> bookmarks = new LinkedHashMap<>(); // content id -> bookmark
        final Map<String, JsonObject> claims = new LinkedHashMap<>();     // claim id -> {id, rewardId, redeemedAt}
        final Map<Integer, Instant> votes = new HashMap<>();              // music item id -> last vote
        final List<JsonObject> deleteRequests = new ArrayList<>();
        final List<JsonObject> inbox = new ArrayList<>();
    }

    private final Api api;
    private final Map<String, User> users = new HashMap<>();
    private int lastId;

    Me(Api api) {
        this.api = api;
    }

    /** The user of a verified bearer token; the profile starts from the token's claims. */
    private User user(Req r) {
        JsonObject claims = Tokens.verify(r.headers.get("authorization"));
        if (claims == null) return null;
        String uid = claims.get("uid").getAsString();
        return users.computeIfAbsent(uid, k -> {
            User u = new User();
            u.profile.addProperty("id", (uid.hashCode() & 0x7fffffff) % 1_000_000 + 1);
            u.profile.add("email", claims.get("email"));
            u.profile.add("fullName", claims.get("name"));
            u.profile.add("phoneNumber", JsonNull.INSTANCE);
            u.profile.add("dateOfBirth", JsonNull.INSTANCE);
            u.profile.add("gender", JsonNull.INSTANCE);
            u.profile.addProperty("isTalent", false);
            return u;
        });
    }

    Res handle(Req r, String p) {
        if (p.equals("me/notifications/history") && r.method.equals("GET")) return inbox(r);
        User u = user(r);
        if (u == null) return Http.error(401, "unauthorized");
        String[] s = p.split("/");
        String route = r.method + " " + (s.length > 1 && !s[0].equals("me") ? s[0] + "/{id}" : p.replaceAll("^me/available_rewards/.+", "me/available_rewards/{id}"));
        String id = s[s.length - 1];
        switch (route) {
            case "GET me/profile": return Http.ok(u.profile);
            case "PUT me/profile": return updateProfile(u, r.json());
            case "GET me/bookmarks": return bookmarks(u);
            case "POST bookmarks": return addBookmark(u, r.json());
            case "DELETE bookmarks": return removeBookmark(u, r.param("content_id"));
            case "GET me/available_rewards": return availableRewards(u);
            case "GET me/available_rewards/{id}": return reward(id) == null ? Http.error(404, "not_found") : Http.ok(reward(id));
            case "GET me/rewards": return claimedRewards(u);
            case "GET claimed_rewards/{id}": return u.claims.containsKey(id) ? Http.ok(claimed(u.claims.get(id))) : Http.error(404, "not_found");
            case "DELETE claimed_rewards/{id}": return u.claims.remove(id) == null ? Http.error(404, "not_found") : Http.json(200, new JsonObject());
            case "POST reward_claims": return claim(u, r.json());
            case "PUT reward_redemptions/{id}": return redeem(u, id);
            case "GET me/music_vote_statuses": return voteStatuses(u, r.param("musicItemIds"));
            case "POST music_votes": return vote(u, r.json());
            default: return Http.error(404, "not_found");
        }
    }

    // ---- profile ----

    private Res updateProfile(User u, JsonObject body) {
        if (body == null) return Http.error(400, "invalid_json");
        JsonElement phone = body.get("phoneNumber");
        if (phone != null && !phone.isJsonNull() && !phone.getAsString().isEmpty()
                && !phone.getAsString().matches("\\+?[0-9][0-9 -]{6,18}[0-9]")) return Http.error(400, "isPhoneNumber");
        for (String field : new String[]{"email", "fullName", "phoneNumber", "dateOfBirth", "gender"}) {
            JsonElement v = body.get(field);
            if (v != null && !v.isJsonNull()) u.profile.add(field, v);
        }
        return Http.ok(u.profile);
    }

    // ---- bookmarks: the content id is any video, topic or podcast id ----

    private Res bookmarks(User u) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(u.bookmarks.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject b = list.get(i), item = content(b.get("contentId").getAsInt());
            if (item == null) continue;
            JsonObject o = new JsonObject();
            o.add("id", b.get("id"));
            o.add("createdAt", b.get("createdAt"));
            o.add("item", item);
            out.add(o);
        }
        return Http.ok(out);
    }

    private Res addBookmark(User u, JsonObject body) {
        JsonElement cid = body == null ? null : body.get("contentId");
        if (cid == null || cid.isJsonNull()) return Http.error(400, "invalid_parameter");
        if (content(cid.getAsInt()) == null) return Http.error(404, "not_found");
        if (u.bookmarks.containsKey(cid.getAsInt())) return Http.error(409, "media_already_bookmarked");
        JsonObject b = new JsonObject();
        b.add("contentId", cid);
        b.addProperty("id", ++lastId);
        b.addProperty("createdAt", Api.ISO.format(Instant.now()));
        u.bookmarks.put(cid.getAsInt(), b);
        return Http.json(201, b);
    }

    private Res removeBookmark(User u, String contentId) {
        if (contentId == null) return Http.error(400, "invalid_parameter");
        return u.bookmarks.remove(Integer.parseInt(contentId)) == null ? Http.error(404, "not_found") : Http.json(200, new JsonObject());
    }

    private JsonObject content(int id) {
        for (String kind : new String[]{"videos", "topics", "podcasts"}) {
            JsonObject o = Api.find(api.array("content", kind), String.valueOf(id));
            if (o != null) return o;
        }
        return null;
    }

    // ---- rewards ----

    private JsonObject reward(String id) {
        return Api.find(api.array("me", "rewards"), id);
    }

    /** Valid rewards this user has not claimed and that still have claims left. */
    private Res availableRewards(User u) {
        return Http.ok(Api.filter(api.array("me", "rewards"), e -> {
            JsonObject reward = e.getAsJsonObject();
            String id = reward.get("id").getAsString();
            return reward.get("isValid").getAsBoolean() && claimOf(u, id) == null
                    && claimsOf(id) < reward.get("maxClaims").getAsInt();
        }));
    }

    private Res claimedRewards(User u) {
        JsonArray out = new JsonArray();
        u.claims.values().forEach(c -> out.add(claimed(c)));
        return Http.ok(out);
    }

    private JsonObject claimed(JsonObject claim) {
        JsonObject o = new JsonObject();
        o.add("id", claim.get("id"));
        o.add("reward", reward(claim.get("rewardId").getAsString()));
        o.add("redeemedAt", claim.get("redeemedAt"));
        return o;
    }

    private JsonObject claimOf(User u, String rewardId) {
        for (JsonObject c : u.claims.values()) if (c.get("rewardId").getAsString().equals(rewardId)) return c;
        return null;
    }

    /** Claims of a reward held by all users. */
    private int claimsOf(String rewardId) {
        int n = 0;
        for (User u : users.values()) if (claimOf(u, rewardId) != null) n++;
        return n;
    }

    private Res claim(User u, JsonObject body) {
        JsonElement rid = body == null ? null : body.get("rewardId");
        if (rid == null || rid.isJsonNull()) return Http.error(400, "invalid_parameter");
        JsonElement userId = body.get("userId");
        if (userId != null && !userId.isJsonNull() && userId.getAsInt() != u.profile.get("id").getAsInt()) return Http.error(403, "forbidden");
        JsonObject reward = reward(rid.getAsString());
        if (reward == null) return Http.error(404, "not_found");
        if (!reward.get("isValid").getAsBoolean()) return Http.error(422, "reward_no_longer_valid");
        if (claimOf(u, rid.getAsString()) != null) return Http.error(409, "reward_already_claimed");
        if (claimsOf(rid.getAsString()) >= reward.get("maxClaims").getAsInt()) return Http.error(422, "fully_claimed");
        if (u.claims.size() >= api.data.get("me").get("maxClaimsPerUser").getAsInt()) return Http.error(422, "max_claims_reached");
        JsonObject c = new JsonObject();
        c.addProperty("id", "c" + (++lastId));
        c.add("rewardId", rid);
        c.add("redeemedAt", JsonNull.INSTANCE);
        u.claims.put(c.get("id").getAsString(), c);
        notify(u, "reward", "Reward saved", reward.get("title").getAsString() + " is in My Rewards.", rid.getAsString());
        return Http.json(201, claimed(c));
    }

    /** Redeems a claimed reward; the id is the claim's. */
    private Res redeem(User u, String claimId) {
        JsonObject c = u.claims.get(claimId);
        if (c == null) return Http.error(404, "not_found");
        JsonObject reward = reward(c.get("rewardId").getAsString());
        if (!c.get("redeemedAt").isJsonNull()) return Http.error(409, "reward_already_redeemed");
        if (!reward.get("isValid").getAsBoolean()) return Http.error(422, "reward_no_longer_valid");
        c.addProperty("redeemedAt", Api.ISO.format(Instant.now()));
        notify(u, "reward", "Reward redeemed", reward.get("title").getAsString() + " was redeemed.", c.get("rewardId").getAsString());
        return Http.ok(claimed(c));
    }

    // ---- music chart votes: one vote per item per interval, while the chart's voting is open ----

    private Duration voteInterval() {
        return Duration.ofHours(api.data.get("music").getAsJsonObject("chart").get("voteIntervalHours").getAsLong());
    }

    private Res voteStatuses(User u, String ids) {
        if (ids == null || ids.isBlank()) return Http.error(400, "invalid_parameter");
        JsonArray out = new JsonArray();
        for (String s : ids.split(",")) {
            int id = Integer.parseInt(s.trim());
            JsonObject o = new JsonObject();
            o.addProperty("musicItemId", id);
            Instant last = u.votes.get(id);
            if (last == null) o.add("voteAllowedAfter", JsonNull.INSTANCE);
            else o.addProperty("voteAllowedAfter", Api.ISO.format(last.plus(voteInterval())));
            out.add(o);
        }
        return Http.ok(out);
    }

    private Res vote(User u, JsonObject body) {
        JsonObject chart = api.data.get("music").getAsJsonObject("chart");
        JsonElement item = body == null ? null : body.get("musicItemId"), chartId = body == null ? null : body.get("musicChartId");
        if (item == null || item.isJsonNull() || chartId == null || chartId.isJsonNull()) return Http.error(400, "invalid_parameter");
        boolean inChart = chartId.getAsInt() == chart.get("id").getAsInt()
                && (Api.find(chart.getAsJsonArray("items"), item.getAsString()) != null
                || Api.find(chart.getAsJsonArray("recommendedItems"), item.getAsString()) != null);
        if (!inChart) return Http.error(404, "not_found");
        if (!chart.get("votingOpen").getAsBoolean()) return Http.error(403, "music_voting_period_ended_or_not_started");
        Instant now = Instant.now(), last = u.votes.get(item.getAsInt());
        if (last != null && now.isBefore(last.plus(voteInterval()))) return Http.error(409, "music_already_voted_recently");
        u.votes.put(item.getAsInt(), now);
        JsonObject o = new JsonObject();
        o.add("musicItemId", item);
        o.addProperty("voteAllowedAfter", Api.ISO.format(now.plus(voteInterval())));
        return Http.json(201, o);
    }

    // ---- inbox: the station's notices, plus the signed-in user's own when a token comes with the request ----

    private Res inbox(Req r) {
        List<JsonObject> items = new ArrayList<>();
        api.array("me", "inbox").forEach(e -> items.add(e.getAsJsonObject()));
        if (r.headers.get("authorization") != null) {
            User u = user(r);
            if (u == null) return Http.error(401, "unauthorized");
            for (int i = u.inbox.size() - 1; i >= 0; i--) items.add(u.inbox.get(i)); // newest first among equal times
        }
        items.sort((a, b) -> b.get("createdAt").getAsString().compareTo(a.get("createdAt").getAsString()));
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        JsonObject o = new JsonObject();
        o.add("items", out);
        return Http.ok(o);
    }

    private void notify(User u, String type, String title, String message, String rewardId) {
        JsonObject n = new JsonObject();
        n.addProperty("id", ++lastId);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("rewardId", rewardId);
        n.addProperty("createdAt", Api.ISO.format(Instant.now()));
        u.inbox.add(n);
    }

    // ---- account deletion request (DELETE with a body) ----

    Res deleteAccount(Req r) {
        User u = user(r);
        if (u == null) return Http.error(401, "unauthorized");
        JsonObject body = r.json();
        JsonElement email = body == null ? null : body.get("email");
        if (email == null || email.isJsonNull() || email.getAsString().isBlank()) return Http.error(400, "invalid_parameter");
        JsonElement mine = u.profile.get("email");
        if (mine.isJsonNull() || !email.getAsString().equalsIgnoreCase(mine.getAsString())) return Http.error(403, "forbidden");
        boolean again = !u.deleteRequests.isEmpty();
        JsonObject req = body.deepCopy();
        req.addProperty("receivedAt", Api.ISO.format(Instant.now()));
        u.deleteRequests.add(req);
        if (!again) notify(u, "account", "Account deletion", "Your request to delete your account was received.", null);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", again ? "Your account deletion request is already being processed." : "Your account deletion request was received.");
        return Http.ok(o);
    }
}
