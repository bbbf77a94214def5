/*
 * Part of the stand-in server for the app's outside services (tests and the README's start):
 * routes each request by host and path. Content comes from the JSON files under data/; the
 * signed-in user's state is kept by Me.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stub.server.Http.Req;
import stub.server.Http.Res;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Answers each HTTP request through one synchronized handle(). route() picks a handler by host and
 * then by path; a NumberFormatException becomes a 400 and any other exception a 500. The JSON
 * files named in FILES are read once at construction, with every "img" key expanded into image
 * sets, and kept in data. A POST under /stub/ merges into that data before homeChanged runs.
 * Schedules, play-out history and the live playlist are computed from the clock on each request,
 * and shipped images and media are served from dir with byte ranges.
 */
final class Api {
    static final ZoneId STATION = ZoneId.of("Asia/Kuala_Lumpur");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    static final String[] FILES = {"content", "music", "home", "me", "radio", "game"};
    static final int DEFAULT_LIMIT = 5;
    static final int SONG_SECONDS = 240, SEGMENT_SECONDS = 4, LIVE_WINDOW = 3;

    final Path dir;
    final Map<String, JsonObject> data = new LinkedHashMap<>();
    final Me me = new Me(this);
    Runnable homeChanged = () -> { };

    Api(Path dir) throws IOException {
        this.dir = dir;
        for (String name : FILES) {
            JsonObject root = JsonParser.parseString(Files.readString(dir.resolve(name + ".json"))).getAsJsonObject();
            data.put(name, (JsonObject) expandImages(root));
        }
    }

    synchronized Res handle(Req r) {
        try {
            return route(r);
        } catch (NumberFormatException e) {
            return Http.error(400, "invalid_parameter");
        } catch (Exception e) {
            e.printStackTrace();
            return Http.error(500, "server_error");
        }
    }

    private Res route(Req r) throws IOException {
        if (r.path.startsWith("/stub/")) return admin(r);
        String p = r.path;
        switch (r.host) {
            case "api.station.example":
            case "api.radio-station.example":
                if (p.startsWith("/api/v1/") && r.method.equals("GET")) return content(r, p.substring(8));
                break;
            case "api.example":
            case "api.radio.example":
                if (p.startsWith("/api/v1.1/")) return me.handle(r, p.substring(10));
                break;
            case "accounts.example":
                if (p.equals("/tsol/app/v10/user") && r.method.equals("DELETE")) return me.deleteAccount(r);
                break;
            case "cdn.example":
                return cdn(r);
            case "ads.stream-config.example":
                return ads(r);
            case "api.radioactive.sg":
                if (p.equals("/stations/" + radio("stationId").getAsString())) return Http.ok(radio("station"));
                break;
            case "songs.radioactive.sg":
                if (p.equals("/playouthistory")) return playoutHistory(r);
                break;
            case "itunes.apple.com":
                return itunes(r);
            default:
        }
        return Http.error(404, "not_found");
    }

    // ---- admin: POST /stub/<file> merges a JSON object into that data file, then home changes ----

    private Res admin(Req r) {
        JsonObject target = data.get(r.path.substring(6));
        JsonObject body = r.json();
        if (!r.method.equals("POST") || target == null) return Http.error(404, "not_found");
        if (body == null) return Http.error(400, "invalid_json");
        body = (JsonObject) expandImages(body);
        body.entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
        homeChanged.run();
        return Http.ok(home());
    }

    // ---- content API ----

    private Res content(Req r, String p) {
        String[] s = p.split("/");
        switch (s[0]) {
            case "home": return Http.ok(home());
            case "call_in": {
                JsonObject o = new JsonObject();
                o.add("currentSegmentEvent", home().get("currentSegmentEvent"));
                o.add("contacts", data.get("home").get("callInContacts"));
                return Http.ok(o);
            }
            case "faq": {
                JsonObject o = new JsonObject();
                o.add("faq", data.get("home").get("faq"));
                return Http.ok(o);
            }
            case "version_check": return versionCheck(r);
            case "playlists": return byId(array("music", "playlists"), s);
            case "programs": return s.length > 1 ? byId(programs(), s) : page(r, programs(), x -> x);
            case "talents": return s.length > 1 ? byId(talents(), s) : page(r, talents(), x -> x);
            case "music_chart": return Http.ok(data.get("music").get("chart"));
            case "music_collections": return page(r, array("music", "collections"), x -> x);
            case "feeds":
                if (s.length == 3 && s[1].equals("podcasts")) return byId(array("content", "podcasts"), new String[]{"", s[2]});
                if (s.length == 3 && (s[1].equals("videos") || s[1].equals("topics"))) return byId(array("content", s[1]), new String[]{"", s[2]});
                if (s.length == 2 && s[1].equals("podcasts_v2")) return feed(r, array("content", "podcasts"), true);
                if (s.length == 2 && (s[1].equals("videos") || s[1].equals("topics"))) return feed(r, array("content", s[1]), false);
                break;
            default:
        }
        return Http.error(404, "not_found");
    }

    private Res versionCheck(Req r) {
        JsonObject rule = data.get("home").getAsJsonObject("versionCheck").getAsJsonObject(String.valueOf(r.param("os")));
        String version = r.param("version_string");
        if (rule == null || version == null || version.isBlank()) return Http.error(400, "invalid_parameter");
        boolean required = compareVersions(version.trim().split("\\s")[0], rule.get("minimumVersion").getAsString()) < 0;
        JsonObject o = new JsonObject();
        o.addProperty("updateRequired", required);
        o.add("updateTitle", required ? rule.get("updateTitle") : JsonNull.INSTANCE);
        o.add("updateMessage", required ? rule.get("updateMessage") : JsonNull.INSTANCE);
        return Http.ok(o);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** Feed list: items of the category (if asked), a page of them, the categories and, for podcasts, featured and new. */
    private Res feed(Req r, JsonArray all, boolean podcasts) {
        String category = r.param("category_id");
        JsonArray items = category == null ? all : filter(all, i -> i.getAsJsonObject().getAsJsonObject("category").get("id").getAsInt() == Integer.parseInt(category));
        JsonArray categories = new JsonArray();
        for (JsonElement i : all) {
            JsonElement c = i.getAsJsonObject().get("category");
            if (!categories.contains(c)) categories.add(c);
        }
        return page(r, items, pageItems -> {
            JsonObject o = new JsonObject();
            o.add("categories", categories);
            o.add("items", pageItems);
            o.add("featured", podcasts ? slice(all, 0, 3) : JsonNull.INSTANCE);
            List<JsonElement> byDate = new ArrayList<>(all.asList());
            byDate.sort(Comparator.comparing((JsonElement e) -> e.getAsJsonObject().get("publishDate").getAsString()).reversed());
            JsonArray newest = new JsonArray();
            byDate.stream().limit(3).forEach(newest::add);
            o.add("newRelease", podcasts ? newest : JsonNull.INSTANCE);
            return o;
        });
    }

    /** One page of a list, with a Link header to the next page while there is one. */
    private Res page(Req r, JsonArray all, Function<JsonArray, JsonElement> wrap) {
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int limit = r.param("limit") == null ? DEFAULT_LIMIT : Integer.parseInt(r.param("limit"));
        if (page < 1 || limit < 1) return Http.error(400, "invalid_parameter");
        long from = (long) (page - 1) * limit;
        Res res = Http.ok(wrap.apply(slice(all, (int) Math.min(from, all.size()), (int) Math.min(from + limit, all.size()))));
        if (from + limit < all.size()) {
            Map<String, String> q = new LinkedHashMap<>();
            r.query.forEach((k, v) -> q.put(k, v.get(0)));
            q.put("page", String.valueOf(page + 1));
            q.put("limit", String.valueOf(limit));
            StringBuilder next = new StringBuilder("https://").append(r.host).append(r.path).append('?');
            q.forEach((k, v) -> next.append(enc(k)).append('=').append(enc(v)).append('&'));
            next.setLength(next.length() - 1);
            res.header("Link", "<" + next + ">; rel=\"next\"");
        }
        return res;
    }

    private static Res byId(JsonArray all, String[] s) {
        JsonObject o = find(all, s[1]);
        return s.length == 2 && o != null ? Http.ok(o) : Http.error(404, "not_found");
    }

    // ---- home: the schedule of the last seven station days, built from the programmes' times ----

    JsonObject home() {
        JsonObject h = data.get("home");
        ZonedDateTime now = ZonedDateTime.now(STATION);
        JsonArray schedule = new JsonArray();
        JsonElement current = JsonNull.INSTANCE;
        for (int d = 0; d < 7; d++) {
            LocalDate date = now.toLocalDate().minusDays(d);
            JsonArray events = new JsonArray();
            for (JsonElement pe : programs()) {
                JsonObject program = pe.getAsJsonObject(), info = program.getAsJsonObject("scheduleInfo");
                if (!runsOn(info, date.getDayOfWeek().getValue())) continue;
                ZonedDateTime start = at(date, info.get("startTime").getAsString()), end = at(date, info.get("endTime").getAsString());
                if (!end.isAfter(start)) end = end.plusDays(1);
                JsonObject event = new JsonObject();
                event.addProperty("id", program.get("id").getAsInt() * 10 + d);
                event.addProperty("startTime", ISO.format(start));
                event.addProperty("endTime", ISO.format(end));
                event.add("program", program);
                // a catch-up playlist exists once a segment has ended
                event.add("playlist", end.isBefore(now) ? program.get("catchUpPlaylist") : JsonNull.INSTANCE);
                events.add(event);
                if (d == 0 && !now.isBefore(start) && now.isBefore(end)) current = event;
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date + "T00:00:00Z");
            day.add("segmentEvents", events);
            schedule.add(day);
        }
        JsonArray collections = array("music", "collections");
        JsonObject section = new JsonObject();
        section.add("featuredItems", slice(collections, 0, 3));
        section.add("items", collections);
        JsonObject o = new JsonObject();
        o.add("currentSegmentEvent", current);
        o.add("musicCollectionSection", section);
        o.add("liveVideoEvent", liveVideoEvent(h.get("liveVideoEvent"), now.toLocalDate()));
        o.add("schedule", schedule);
        o.add("musicChart", data.get("music").get("chart"));
        o.add("featuredTopics", filter(array("content", "topics"), t -> h.getAsJsonArray("featuredTopicIds").contains(t.getAsJsonObject().get("id"))));
        o.add("adSlots", h.get("adSlots"));
        o.add("featuredPodcast", filter(array("content", "podcasts"), t -> h.getAsJsonArray("featuredPodcastIds").contains(t.getAsJsonObject().get("id"))));
        return o;
    }

    /** The live video event with its station times of day ("HH:mm") turned into today's instants. */
    private static JsonElement liveVideoEvent(JsonElement e, LocalDate today) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        JsonObject o = e.getAsJsonObject().deepCopy();
        ZonedDateTime start = at(today, o.get("startTime").getAsString()), end = at(today, o.get("endTime").getAsString());
        if (!end.isAfter(start)) end = end.plusDays(1);
        o.addProperty("startTime", ISO.format(start));
        o.addProperty("endTime", ISO.format(end));
        return o;
    }

    private static boolean runsOn(JsonObject info, int isoDay) {
        String frequency = info.get("recurrenceFrequency").getAsString();
        if (frequency.equals("daily")) return true;
        return frequency.equals("weekly") && List.of(info.get("recurrenceByDay").getAsString().split(",")).contains(String.valueOf(isoDay));
    }

    private static ZonedDateTime at(LocalDate date, String time) {
        return date.atTime(LocalTime.parse(time)).atZone(STATION);
    }

    /** Programmes with their talents filled in from talentIds. */
    JsonArray programs() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("content", "programs")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.add("talents", filter(array("content", "talents"), t -> p.getAsJsonArray("talentIds").contains(t.getAsJsonObject().get("id"))));
            out.add(p);
        }
        return out;
    }

    /** Talents with their podcasts filled in from podcastIds. */
    JsonArray talents() {
        JsonArray out = new JsonArray();
        for (JsonElement e : array("content", "talents")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.add("podcasts", filter(array("content", "podcasts"), p -> t.getAsJsonArray("podcastIds").contains(p.getAsJsonObject().get("id"))));
            out.add(t);
        }
        return out;
    }

    // ---- radio station: the play-out history is the song rotation up to now ----

    private Res playoutHistory(Req r) {
        if (!radio("stationId").getAsString().equals(r.param("stationId"))) return Http.error(404, "not_found");
        JsonArray songs = radio("songs").getAsJsonArray();
        int limit = r.param("limit") == null ? 10 : Integer.parseInt(r.param("limit"));
        long slot = Instant.now().getEpochSecond() / SONG_SECONDS;
        JsonArray out = new JsonArray();
        for (int i = 0; i < limit; i++) {
            JsonObject entry = new JsonObject();
            entry.add("song", songs.get((int) Math.floorMod(slot - i, (long) songs.size())));
            entry.addProperty("playedAt", ISO.format(Instant.ofEpochSecond((slot - i) * SONG_SECONDS)));
            out.add(entry);
        }
        return Http.ok(out);
    }

    // ---- album-art search: every word of the term must be in the song's artist, track or album ----

    private Res itunes(Req r) throws IOException {
        JsonArray songs = radio("songs").getAsJsonArray();
        if (r.path.equals("/search")) {
            String term = r.param("term");
            if (term == null) return Http.error(400, "invalid_parameter");
            // The limit defaults to 50 as in the iTunes Search API, but no upper bound is applied
            // here, whereas that API accepts at most 200.
            int limit = r.param("limit") == null ? 50 : Integer.parseInt(r.param("limit"));
            JsonArray results = new JsonArray();
            for (JsonElement e : songs) {
                JsonObject song = e.getAsJsonObject();
                String text = (song.get("artist").getAsString() + " " + song.get("track").getAsString() + " " + song.get("album").getAsString()).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : term.toLowerCase(Locale.ROOT).split("\\s+")) all &= text.contains(word);
                if (!all || results.size() >= limit) continue;
                // Each result carries only trackViewUrl and the three artwork URLs, unlike the
                // iTunes Search API, whose results also carry fields such as trackName and
                // artistName; a client that reads those fields gets nothing from this answer.
                JsonObject item = new JsonObject();
                String art = "https://itunes.apple.com/art/" + song.get("id").getAsString() + "/";
                item.addProperty("trackViewUrl", "https://itunes.apple.com/song/" + song.get("id").getAsString());
                item.addProperty("artworkUrl30", art + "30x30bb.jpg");
                item.addProperty("artworkUrl60", art + "60x60bb.jpg");
                item.addProperty("artworkUrl100", art + "100x100bb.jpg");
                results.add(item);
            }
            JsonObject o = new JsonObject();
            o.addProperty("resultCount", results.size());
            o.add("results", results);
            return Http.ok(o);
        }
        String[] s = r.path.split("/"); // /art/<song id>/<w>x<h>bb.jpg
        JsonObject song = s.length == 4 && s[1].equals("art") ? find(songs, s[2]) : null;
        return song == null ? Http.error(404, "not_found") : file("images/" + song.get("art").getAsString() + ".png", r);
    }

    // ---- ad zone configuration, and the ad frame its URLs point at ----

    private Res ads(Req r) {
        if (r.path.equals("/v2/streaming/configurations")) {
            String url = r.param("url");
            if (url == null) return Http.error(400, "invalid_parameter");
            return url.equals(radio("streamUrl").getAsString()) ? Http.ok(radio("zoneInfo")) : Http.error(404, "unknown_stream");
        }
        if (r.path.startsWith("/www/delivery/afr.php")) {
            String html = "<html><body style=\"margin:0;background:#ffb300;font:24px sans-serif\"><p>Ad zone "
                    + escape(r.param("zoneid")) + "</p><p>" + escape(r.param("adswizzContext")) + "</p></body></html>";
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return Http.error(404, "not_found");
    }

    // ---- CDN: game config and page, placeholder images, audio clips and the live HLS playlist ----

    private Res cdn(Req r) throws IOException {
        String p = r.path;
        if (p.equals("/Game/2024/Live/config.json")) return Http.ok(data.get("game"));
        if (p.equals("/Game/2024/Live/index.html")) {
            JsonObject claims = Tokens.verify("Bearer " + r.param("t"));
            String who = claims == null ? "guest" : claims.get("name").getAsString();
            String html = "<html><body style=\"background:#2e7d32;color:#fff;font:24px sans-serif\"><h1>Game</h1><p>Player: "
                    + escape(who) + "</p><p>Device: " + escape(r.param("brand")) + " " + escape(r.param("model")) + "</p></body></html>";
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        if (p.equals("/media/live/stream.m3u8")) return livePlaylist();
        if (p.startsWith("/images/") || p.startsWith("/media/")) return file(p.substring(1), r);
        return Http.error(404, "not_found");
    }

    /** A live sliding window over the shipped segments, moving with the clock; each wrap is a discontinuity. */
    private Res livePlaylist() {
        int n = radio("liveSegments").getAsInt();
        long first = Instant.now().getEpochSecond() / SEGMENT_SECONDS - LIVE_WINDOW;
        StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:").append(SEGMENT_SECONDS)
                .append("\n#EXT-X-MEDIA-SEQUENCE:").append(first)
                .append("\n#EXT-X-DISCONTINUITY-SEQUENCE:").append(first / n)
                .append("\n#EXT-X-AD-INFO:ID=1,X-AD-DURATION-MS=\"").append(radio("adDurationMs").getAsInt())
                .append("\",X-AD-CONTEXT=\"").append(radio("adContext").getAsString()).append("\"\n");
        for (long k = first; k < first + LIVE_WINDOW; k++) {
            if (k % n == 0 && k != first) m.append("#EXT-X-DISCONTINUITY\n");
            m.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg").append(k % n).append(".mp3\n");
        }
        return new Res(200, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A shipped file, with byte ranges for the player's seeks. */
    private Res file(String relative, Req r) throws IOException {
        Path f = dir.resolve(relative).normalize();
        if (!f.startsWith(dir) || !Files.isRegularFile(f)) return Http.error(404, "not_found");
        byte[] all = Files.readAllBytes(f);
        String name = f.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        String range = r.headers.get("range");
        if (range == null || !range.startsWith("bytes=")) return new Res(200, type, all).header("Accept-Ranges", "bytes");
        // Only a single "bytes=start-end" or "bytes=start-" range is understood. A suffix range
        // such as "bytes=-500", which HTTP defines as the last 500 bytes, or a list such as
        // "bytes=0-1,4-5" makes parseInt throw, and handle() then answers 400 instead of serving
        // the bytes.
        String[] se = range.substring(6).split("-", -1);
        int start = Integer.parseInt(se[0]), end = se[1].isEmpty() ? all.length - 1 : Math.min(Integer.parseInt(se[1]), all.length - 1);
        if (start >= all.length || start > end) return new Res(416, type, new byte[0]).header("Content-Range", "bytes */" + all.length);
        byte[] part = java.util.Arrays.copyOfRange(all, start, end + 1);
        return new Res(206, type, part).header("Content-Range", "bytes " + start + "-" + end + "/" + all.length).header("Accept-Ranges", "bytes");
    }

    // ---- data helpers ----

    JsonArray array(String file, String key) {
        return data.get(file).getAsJsonArray(key);
    }

    private JsonElement radio(String key) {
        return data.get("radio").get(key);
    }

    static JsonObject find(JsonArray all, String id) {
        for (JsonElement e : all) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    static JsonArray filter(JsonArray all, Predicate<JsonElement> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (keep.test(e)) out.add(e);
        return out;
    }

    private static JsonArray slice(JsonArray all, int from, int to) {
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(to, all.size()); i++) out.add(all.get(i));
        return out;
    }

    /**
     * "img": "<name>" in a data file stands for the image sets of a shipped placeholder PNG: it becomes
     * "images" (squareThumb, banner, thumbnail) and "variants", the shapes the app's models read.
     */
    static JsonElement expandImages(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(Api::expandImages);
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        new ArrayList<>(o.entrySet()).forEach(x -> expandImages(x.getValue()));
        JsonElement img = o.remove("img");
        if (img == null) return o;
        JsonObject variants = new JsonObject();
        int[][] sizes = {{160, 90}, {320, 180}, {640, 360}, {640, 360}};
        String[] names = {"small", "medium", "large", "default"};
        for (int i = 0; i < 4; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("url", "https://cdn.example/images/" + img.getAsString() + ".png");
            v.addProperty("width", sizes[i][0]);
            v.addProperty("height", sizes[i][1]);
            variants.add(names[i], v);
        }
        JsonObject set = new JsonObject();
        set.add("title", img);
        set.add("variants", variants);
        JsonObject images = new JsonObject();
        images.add("squareThumb", set);
        images.add("banner", set);
        images.add("thumbnail", set);
        o.add("images", images);
        o.add("variants", variants);
        return o;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
