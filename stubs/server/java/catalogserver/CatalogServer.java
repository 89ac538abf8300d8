/*
 * CatalogServer: the replacement of the app's catalog + account servers (stand-in, in stubs/).
 *
 * The app talks to two servers that cannot be had here: the catalog's GraphQL endpoint
 * (/api/graphql, /api/random_backdrop) and the account server (/api/login, /api/logout). This
 * class answers the same requests on one loopback port, computing every answer from the data file
 * (stubs/server/catalog.json: genres, shows, seasons, episodes, videos, users, app versions) and
 * from its own per-user state (likes, bookmarks, views, reports). It never parses the GraphQL
 * query text: it dispatches on operationName and reads the variables, and shapes each answer
 * exactly as the app's documents select it (src/main/java/.../data/*Query.java, *Mutation.java,
 * MutationFetchers.java and data/fragment/*.java).
 *
 * Run alone:  java -cp <moshi, okio, kotlin-stdlib, classes> catalogserver.CatalogServer [port]
 *             (port default 8080; data file from -Dcatalog.data, default stubs/server/catalog.json
 *             relative to the working directory, the project root).
 * In tests:   CatalogServer server = CatalogServer.start(0); ... server.url() ... server.stop();
 *
 * Page sizes: Apollo sends only the variables, never the literal arguments written in a document
 * (count: 30 in TvShows, count: 20 in likedTvShows), so a list answers at most the data file's
 * "pageSize" items (5) per page unless a "count" variable is sent. Cursors are the offset of the
 * next item as a decimal string; on the last page the cursor is the end offset (never null).
 */
package catalogserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class CatalogServer {

    /** A user's bookmark on one episode. */
    public record Bookmark(int position, boolean complete) {}

    /** A report sent with CreateReport; userId is null for a guest. */
    public record Report(String id, String userId, String episodeId, String reason) {}

    // ---------------------------------------------------------------- public API

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the data file of -Dcatalog.data. */
    public static CatalogServer start(int port) {
        Path dataFile = Paths.get(System.getProperty("catalog.data", "stubs/server/catalog.json"));
        try {
            CatalogServer server = new CatalogServer(Catalog.load(dataFile));
            server.listen(port);
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("catalog server could not start (data " + dataFile.toAbsolutePath() + ")", e);
        }
    }

    /** Base URL, e.g. "http://127.0.0.1:8080". */
    public String url() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Headers of the last /api/graphql request, names in lower case, repeated values joined by ", ". */
    public Map<String, String> lastHeaders() {
        return lastHeaders;
    }

    /** Ids of the shows the user likes, most recently liked last. */
    public synchronized Set<String> likes(String userId) {
        UserState u = users.get(userId);
        return u == null ? Set.of() : Collections.unmodifiableSet(new LinkedHashSet<>(u.likes));
    }

    /** The show's like count as the app sees it (data file count + users liking it now). */
    public synchronized int likeCount(String tvShowId) {
        Show s = catalog.shows.get(tvShowId);
        return s == null ? 0 : likeCountOf(s);
    }

    /** The user's bookmark on the episode, or null. */
    public synchronized Bookmark bookmark(String userId, String episodeId) {
        UserState u = users.get(userId);
        return u == null ? null : u.bookmarks.get(episodeId);
    }

    /** TrackEpisodeView calls for the episode since start, by anyone. */
    public synchronized int viewCount(String episodeId) {
        return episodeViews.getOrDefault(episodeId, 0);
    }

    /** TrackEpisodeView calls for the episode since start, by this user. */
    public synchronized int viewCount(String userId, String episodeId) {
        UserState u = users.get(userId);
        return u == null ? 0 : u.views.getOrDefault(episodeId, 0);
    }

    /** Reports received since start, in order. */
    public synchronized List<Report> reports() {
        return List.copyOf(reports);
    }

    /** Whether an app token from /api/login is still valid (not revoked by /api/logout). */
    public synchronized boolean tokenValid(String appToken) {
        return tokens.containsKey(appToken);
    }

    /** The push player id sent with the user's last login, or null. */
    public synchronized String oneSignalId(String userId) {
        UserState u = users.get(userId);
        return u == null ? null : u.oneSignalId;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        CatalogServer server = start(port);
        System.out.println("catalog server listening on " + server.url()
                + " (data " + Paths.get(System.getProperty("catalog.data", "stubs/server/catalog.json")).toAbsolutePath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---------------------------------------------------------------- state

    private static final class UserState {
        final LinkedHashSet<String> likes = new LinkedHashSet<>();
        final Map<String, Bookmark> bookmarks = new HashMap<>();
        final Map<String, Integer> views = new HashMap<>();
        String oneSignalId;
    }

    private final Catalog catalog;
    private final Map<String, UserState> users = new HashMap<>();      // user id -> state
    private final Map<String, String> tokens = new HashMap<>();        // app token -> user id
    private final Map<String, Integer> episodeViews = new HashMap<>(); // episode id -> views
    private final List<Report> reports = new ArrayList<>();
    private final AtomicInteger reportIds = new AtomicInteger();
    private final SecureRandom random = new SecureRandom();
    private volatile Map<String, String> lastHeaders = Map.of();

    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Object> JSON = MOSHI.adapter(Object.class);
    private static final JsonAdapter<Object> JSON_OUT = JSON.serializeNulls();
    private static final byte[] PLACEHOLDER_PNG = placeholderPng();

    private CatalogServer(Catalog catalog) {
        this.catalog = catalog;
        // Every user of the data file has a state from the start, with the data file's likes, so
        // like counts do not change when someone logs in.
        for (UserDef u : catalog.users.values()) {
            UserState s = new UserState();
            s.likes.addAll(u.likedTvShowIds);
            users.put(u.id, s);
        }
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "catalog-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/api/graphql")) {
                lastHeaders = lowerCaseHeaders(ex.getRequestHeaders());
                if (!method.equals("POST")) {
                    sendJson(ex, 405, Map.of("error", "POST only"));
                } else {
                    graphql(ex);
                }
            } else if (path.equals("/api/login")) {
                if (!method.equals("POST")) sendJson(ex, 405, Map.of("error", "POST only"));
                else login(ex);
            } else if (path.equals("/api/logout")) {
                if (!method.equals("POST")) sendJson(ex, 405, Map.of("error", "POST only"));
                else logout(ex);
            } else if ((path.equals("/api/random_backdrop") || (path.startsWith("/images/") && path.endsWith(".png")))
                    && (method.equals("GET") || method.equals("HEAD"))) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                if (method.equals("HEAD")) {
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, PLACEHOLDER_PNG.length);
                    ex.getResponseBody().write(PLACEHOLDER_PNG);
                }
            } else {
                sendJson(ex, 404, Map.of("error", "not found: " + path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, Map.of("error", String.valueOf(e)));
            } catch (IOException | RuntimeException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> lowerCaseHeaders(Headers headers) {
        Map<String, String> out = new TreeMap<>();
        headers.forEach((name, values) -> out.put(name.toLowerCase(Locale.ROOT), String.join(", ", values)));
        return Collections.unmodifiableMap(out);
    }

    private static void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = JSON_OUT.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Object readJsonBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? null : JSON.fromJson(text);
        } catch (com.squareup.moshi.JsonDataException | com.squareup.moshi.JsonEncodingException e) {
            return e; // marks a malformed body
        }
    }

    private synchronized String userIdOf(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return tokens.get(auth.substring(7).trim());
    }

    // ---------------------------------------------------------------- login / logout

    private void login(HttpExchange ex) throws IOException {
        Object body = readJsonBody(ex);
        if (!(body instanceof Map<?, ?> map) || !(map.get("accessToken") instanceof String accessToken)) {
            sendJson(ex, 400, Map.of("error", "expected JSON {\"accessToken\": ..., \"oneSignalId\": ...}"));
            return;
        }
        UserDef user = catalog.usersBySignInToken.get(accessToken);
        if (user == null) {
            sendJson(ex, 401, Map.of("error", "sign-in token not accepted"));
            return;
        }
        String token;
        synchronized (this) {
            UserState state = stateOf(user.id);
            Object push = map.get("oneSignalId");
            state.oneSignalId = push == null ? null : String.valueOf(push);
            byte[] raw = new byte[24];
            random.nextBytes(raw);
            token = "mx-" + HexFormat.of().formatHex(raw);
            tokens.put(token, user.id);
        }
        sendJson(ex, 200, Map.of("token", token));
    }

    private void logout(HttpExchange ex) throws IOException {
        readJsonBody(ex);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            sendJson(ex, 401, Map.of("error", "missing Authorization: Bearer <token>"));
            return;
        }
        boolean revoked;
        synchronized (this) {
            revoked = tokens.remove(auth.substring(7).trim()) != null;
        }
        // An unknown token is already logged out: still 200, so a client never stays stuck.
        sendJson(ex, 200, Map.of("revoked", revoked));
    }

    /** A user's state. Callers hold the lock. */
    private UserState stateOf(String userId) {
        return users.computeIfAbsent(userId, id -> new UserState());
    }

    // ---------------------------------------------------------------- GraphQL

    /** A request error: answered as {"errors": [{"message": ...}], "data": null}. */
    private static final class GraphQLError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        GraphQLError(String message) {
            super(message);
        }
    }

    private void graphql(HttpExchange ex) throws IOException {
        Object body = readJsonBody(ex);
        if (!(body instanceof Map<?, ?> request)) {
            sendJson(ex, 400, errors("request body must be a JSON object {operationName, variables, query}"));
            return;
        }
        Object op = request.get("operationName");
        Object vars = request.get("variables");
        // A request with no operationName is refused here even when its query holds a single
        // operation; a GraphQL server following the specification would pick that operation and
        // run it.
        if (!(op instanceof String operationName)) {
            sendJson(ex, 200, errors("operationName missing"));
            return;
        }
        // A variables value that is not a JSON object is read as no variables at all, whereas the
        // GraphQL over HTTP specification treats a non-map variables entry as a malformed request.
        Map<?, ?> variables = vars instanceof Map<?, ?> m ? m : Map.of();
        try {
            Map<String, Object> data;
            synchronized (this) {
                data = execute(operationName, variables, ex);
            }
            Map<String, Object> response = new LinkedHashMap<>();
            response.put("data", data);
            sendJson(ex, 200, response);
        } catch (GraphQLError e) {
            sendJson(ex, 200, errors(e.getMessage()));
        }
    }

    /**
     * Every GraphQLError replaces the whole answer with errors and "data": null. That includes
     * errors that arise while resolving, such as a bad cursor or an unknown sort. Under the
     * GraphQL specification, data is left out only for errors raised before execution begins.
     * Later errors null just the failing field, or its nearest nullable parent, and the rest of
     * the data is kept.
     */
    private static Map<String, Object> errors(String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("errors", List.of(Map.of("message", message)));
        out.put("data", null);
        return out;
    }

    private Map<String, Object> execute(String operationName, Map<?, ?> v, HttpExchange ex) {
        String userId = userIdOf(ex);
        UserState user = userId == null ? null : stateOf(userId);
        switch (operationName) {
            case "AppVersionStatus":
                return obj("appVersionStatus", appVersionStatus(ex.getRequestHeaders().getFirst("X-App-Version")));
            case "Home":
                return obj(
                        "latest", obj("__typename", "TvShowList", "items",
                                map(page(sorted(catalog.showList, "latest"), null, null).items, s -> tvShowWithLatestEpisode(s))),
                        "popular", obj("__typename", "TvShowList", "items",
                                map(page(sorted(catalog.showList, "popular"), null, null).items, this::tvShow)),
                        "newlyAdded", obj("__typename", "TvShowList", "items",
                                map(page(sorted(catalog.showList, "newly_added"), null, null).items, this::tvShow)));
            case "Genres": {
                List<Genre> genres = new ArrayList<>(catalog.genres.values());
                genres.sort(Comparator.comparing((Genre g) -> g.name.toLowerCase(Locale.ROOT)).thenComparing(g -> g.id, CatalogServer::compareIds));
                return obj("allGenres", obj("__typename", "GenreList", "items",
                        map(genres, g -> obj("__typename", "Genre", "id", g.id, "name", g.name))));
            }
            case "TvShows":
                return obj("allTvShows", tvShows(v));
            case "LikedTvShowsQuery": {
                if (user == null) return obj("me", null);
                List<Show> liked = new ArrayList<>();
                List<String> ids = new ArrayList<>(user.likes);
                Collections.reverse(ids); // most recently liked first
                for (String id : ids) liked.add(catalog.shows.get(id));
                Page<Show> page = page(liked, optString(v, "cursor"), optInt(v, "count"));
                return obj("me", obj("__typename", "User", "id", userId,
                        "likedTvShows", pageObject("TvShowList", map(page.items, this::tvShow), page)));
            }
            case "Me":
                return obj("me", user == null ? null
                        : obj("__typename", "User", "id", userId, "name", catalog.users.get(userId).name));
            case "TvShow": {
                Show s = catalog.shows.get(requiredId(v, "id"));
                return obj("tvShow", s == null ? null : tvShowWithDetails(s, user));
            }
            case "TvShowEpisodes": {
                Show s = catalog.shows.get(requiredId(v, "id"));
                int season = requiredInt(v, "season");
                List<Episode> episodes = new ArrayList<>();
                if (s != null) for (Episode e : s.episodes) if (e.season == season) episodes.add(e);
                Integer count = optInt(v, "count");
                Page<Episode> page = page(episodes, optString(v, "cursor"), count == null ? Math.max(1, episodes.size()) : count);
                return obj("allEpisodes", pageObject("EpisodeList", map(page.items, e -> episode(e, user)), page));
            }
            case "Episode": {
                Episode e = catalog.episodes.get(requiredId(v, "id"));
                return obj("episode", e == null ? null : episodeWithDetails(e, user));
            }
            case "LikeTvShow":
            case "UnlikeTvShow": {
                boolean like = operationName.equals("LikeTvShow");
                String field = like ? "likeTvShow" : "unlikeTvShow";
                String typename = like ? "LikeTvShowPayload" : "UnlikeTvShowPayload";
                Show s = catalog.shows.get(requiredId(input(v), "tvShowId"));
                if (user == null) return obj(field, payload(typename, "tvShow", null, 401, "You must be logged in."));
                if (s == null) return obj(field, payload(typename, "tvShow", null, 404, "TV show not found."));
                if (like) {
                    user.likes.remove(s.id);
                    user.likes.add(s.id);
                } else {
                    user.likes.remove(s.id);
                }
                return obj(field, payload(typename, "tvShow", tvShowWithDetails(s, user), 0, null));
            }
            case "UpdateBookmark": {
                Map<?, ?> in = input(v);
                Episode e = catalog.episodes.get(requiredId(in, "episodeId"));
                Integer position = optInt(in, "position");
                Boolean complete = optBoolean(in, "complete");
                boolean includePrevious = Boolean.TRUE.equals(optBoolean(in, "includePrevious"));
                String t = "UpdateBookmarkPayload";
                if (user == null) return obj("updateBookmark", payload(t, "episode", null, 401, "You must be logged in."));
                if (e == null) return obj("updateBookmark", payload(t, "episode", null, 404, "Episode not found."));
                if (position == null || complete == null) throw new GraphQLError("input.position and input.complete are required");
                if (position < 0) return obj("updateBookmark", payload(t, "episode", null, 400, "Position must not be negative."));
                user.bookmarks.put(e.id, new Bookmark(position, complete));
                if (includePrevious) {
                    for (Episode earlier : e.show.episodes) {
                        if (earlier == e) break;
                        Bookmark old = user.bookmarks.get(earlier.id);
                        user.bookmarks.put(earlier.id, new Bookmark(old == null ? 0 : old.position(), true));
                    }
                }
                return obj("updateBookmark", payload(t, "episode", episode(e, user), 0, null));
            }
            case "DeleteBookmark": {
                Map<?, ?> in = input(v);
                Episode e = catalog.episodes.get(requiredId(in, "episodeId"));
                boolean includePrevious = Boolean.TRUE.equals(optBoolean(in, "includePrevious"));
                String t = "DeleteBookmarkPayload";
                if (user == null) return obj("deleteBookmark", payload(t, "episode", null, 401, "You must be logged in."));
                if (e == null) return obj("deleteBookmark", payload(t, "episode", null, 404, "Episode not found."));
                user.bookmarks.remove(e.id);
                if (includePrevious) {
                    for (Episode earlier : e.show.episodes) {
                        if (earlier == e) break;
                        user.bookmarks.remove(earlier.id);
                    }
                }
                return obj("deleteBookmark", payload(t, "episode", episode(e, user), 0, null));
            }
            case "TrackEpisodeView": {
                Episode e = catalog.episodes.get(requiredId(input(v), "episodeId"));
                String t = "TrackEpisodeViewPayload";
                if (e == null) return obj("trackEpisodeView", payload(t, "episode", null, 404, "Episode not found."));
                episodeViews.merge(e.id, 1, Integer::sum);
                if (user != null) user.views.merge(e.id, 1, Integer::sum);
                return obj("trackEpisodeView", payload(t, "episode", episode(e, user), 0, null));
            }
            case "CreateReport": {
                Map<?, ?> in = input(v);
                Episode e = catalog.episodes.get(requiredId(in, "episodeId"));
                String reason = optString(in, "reason");
                String t = "CreateReportPayload";
                if (e == null) return obj("createReport", payload(t, "report", null, 404, "Episode not found."));
                if (reason == null || reason.isBlank()) return obj("createReport", payload(t, "report", null, 400, "A reason is required."));
                Report r = new Report(String.valueOf(reportIds.incrementAndGet()), userId, e.id, reason);
                reports.add(r);
                return obj("createReport", payload(t, "report", obj("__typename", "Report", "id", r.id()), 0, null));
            }
            default:
                // Any operation name outside this switch is refused, even one the sent document
                // defines; a specification server runs whatever operation the document names.
                throw new GraphQLError("Unknown operation: " + operationName);
        }
    }

    private String appVersionStatus(String version) {
        if (version == null || version.isBlank()) throw new GraphQLError("X-App-Version header missing");
        version = version.trim();
        long highest = Long.MIN_VALUE;
        for (Map.Entry<String, List<String>> e : catalog.appVersions.entrySet()) {
            for (String listed : e.getValue()) {
                if (listed.equals(version)) return e.getKey();
                try {
                    highest = Math.max(highest, Long.parseLong(listed));
                } catch (NumberFormatException ignored) {
                    // non-numeric versions only match exactly
                }
            }
        }
        try {
            // Newer than every listed version: current; otherwise an unlisted old version: expired.
            return Long.parseLong(version) > highest ? "current" : "expired";
        } catch (NumberFormatException e) {
            return "expired";
        }
    }

    private Map<String, Object> tvShows(Map<?, ?> v) {
        String genreId = optId(v, "withGenreId");
        String search = optString(v, "search");
        String sort = optString(v, "sort");
        List<Show> shows = new ArrayList<>();
        for (Show s : catalog.showList) {
            if (genreId != null && !s.genreIds.contains(genreId)) continue;
            if (search != null && !search.isBlank()
                    && !s.name.toLowerCase(Locale.ROOT).contains(search.trim().toLowerCase(Locale.ROOT))) continue;
            shows.add(s);
        }
        Page<Show> page = page(sorted(shows, sort), optString(v, "cursor"), optInt(v, "count"));
        return pageObject("TvShowList", map(page.items, this::tvShow), page);
    }

    private List<Show> sorted(List<Show> shows, String sort) {
        Comparator<Show> byId = (a, b) -> compareIds(a.id, b.id);
        Comparator<Show> order;
        switch (sort == null ? "name,id" : sort) {
            case "latest": order = Comparator.comparing((Show s) -> s.updatedAt).reversed().thenComparing(byId); break;
            case "newly_added": order = Comparator.comparing((Show s) -> s.createdAt).reversed().thenComparing(byId); break;
            case "popular":
                order = Comparator.comparingInt((Show s) -> s.popularity).reversed()
                        .thenComparing(Comparator.comparingInt(this::likeCountOf).reversed()).thenComparing(byId);
                break;
            case "name,id": order = Comparator.comparing((Show s) -> s.name.toLowerCase(Locale.ROOT)).thenComparing(byId); break;
            default: throw new GraphQLError("Unknown sort: " + sort + " (latest, popular, newly_added, name,id)");
        }
        List<Show> out = new ArrayList<>(shows);
        out.sort(order);
        return out;
    }

    private record Page<T>(List<T> items, String cursor, boolean hasMoreItems) {}

    private <T> Page<T> page(List<T> all, String cursor, Integer count) {
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            try {
                from = Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                from = -1;
            }
            if (from < 0) throw new GraphQLError("Invalid cursor: " + cursor);
        }
        int size = count == null ? catalog.pageSize : count;
        if (size < 1) throw new GraphQLError("count must be positive");
        from = Math.min(from, all.size());
        int to = Math.min(all.size(), from + size);
        return new Page<>(new ArrayList<>(all.subList(from, to)), String.valueOf(to), to < all.size());
    }

    private static Map<String, Object> pageObject(String typename, List<Object> items, Page<?> page) {
        return obj("__typename", typename, "items", items, "cursor", page.cursor, "hasMoreItems", page.hasMoreItems);
    }

    private static Map<String, Object> payload(String typename, String field, Object value, int code, String message) {
        return obj("__typename", typename, field, value,
                "error", message == null ? null : obj("__typename", "MutationError", "code", code, "message", message));
    }

    // ---------------------------------------------------------------- shapes (one per fragment)

    private String imageUrl(Show s, String name) {
        return baseUrl + "/images/" + s.id + "/" + name + ".png";
    }

    /** fragment TvShow: id name year posterImage { small } */
    private Map<String, Object> tvShow(Show s) {
        return obj("__typename", "TvShow", "id", s.id, "name", s.name, "year", s.year,
                "posterImage", obj("__typename", "Image", "small", imageUrl(s, "poster_small")));
    }

    /** fragment TvShowWithLatestEpisode: TvShow's fields + latestEpisode { id season number } */
    private Map<String, Object> tvShowWithLatestEpisode(Show s) {
        Map<String, Object> out = tvShow(s);
        Episode latest = s.episodes.isEmpty() ? null : s.episodes.get(s.episodes.size() - 1);
        out.put("latestEpisode", latest == null ? null
                : obj("__typename", "Episode", "id", latest.id, "season", latest.season, "number", latest.number));
        return out;
    }

    /** fragment TvShowWithDetails */
    private Map<String, Object> tvShowWithDetails(Show s, UserState user) {
        List<Object> genres = new ArrayList<>();
        for (String g : s.genreIds) {
            Genre genre = catalog.genres.get(g);
            genres.add(obj("__typename", "Genre", "id", genre.id, "name", genre.name));
        }
        int views = s.viewCount;
        for (Episode e : s.episodes) views += episodeViews.getOrDefault(e.id, 0);
        return obj("__typename", "TvShow", "id", s.id, "name", s.name, "year", s.year, "overview", s.overview,
                "posterImage", obj("__typename", "Image", "small", imageUrl(s, "poster_small")),
                "backdropImage", obj("__typename", "Image", "large", imageUrl(s, "backdrop_large")),
                "genres", genres,
                "seasons", new ArrayList<Object>(s.seasons),
                "episodeCount", s.episodes.size(),
                "likeCount", likeCountOf(s),
                "viewCount", views,
                "liked", user != null && user.likes.contains(s.id));
    }

    /** fragment Episode: id season number name bookmark { position complete } */
    private Map<String, Object> episode(Episode e, UserState user) {
        return obj("__typename", "Episode", "id", e.id, "season", e.season, "number", e.number, "name", e.name,
                "bookmark", bookmarkObject(e, user));
    }

    /** fragment EpisodeWithDetails */
    private Map<String, Object> episodeWithDetails(Episode e, UserState user) {
        List<Object> videos = new ArrayList<>();
        for (Video video : e.videos) {
            videos.add(obj("__typename", "Video", "language", video.language, "url", baseUrl + video.path,
                    "subtitlesUrl", video.subtitlesPath == null ? null : baseUrl + video.subtitlesPath));
        }
        int index = e.show.episodes.indexOf(e);
        Episode previous = index > 0 ? e.show.episodes.get(index - 1) : null;
        Episode next = index + 1 < e.show.episodes.size() ? e.show.episodes.get(index + 1) : null;
        return obj("__typename", "Episode", "id", e.id, "season", e.season, "number", e.number, "name", e.name,
                "tvShow", obj("__typename", "TvShow", "id", e.show.id, "name", e.show.name,
                        "backdropImage", obj("__typename", "Image", "large", imageUrl(e.show, "backdrop_large"))),
                "videos", videos,
                "bookmark", bookmarkObject(e, user),
                "previousEpisodeId", previous == null ? null : previous.id,
                "nextEpisodeId", next == null ? null : next.id);
    }

    private static Map<String, Object> bookmarkObject(Episode e, UserState user) {
        Bookmark b = user == null ? null : user.bookmarks.get(e.id);
        return b == null ? null : obj("__typename", "Bookmark", "position", b.position(), "complete", b.complete());
    }

    private int likeCountOf(Show s) {
        int count = s.likeCount;
        for (UserState u : users.values()) if (u.likes.contains(s.id)) count++;
        return count;
    }

    // ---------------------------------------------------------------- variables

    private static Map<?, ?> input(Map<?, ?> v) {
        if (v.get("input") instanceof Map<?, ?> in) return in;
        throw new GraphQLError("Variable $input is required");
    }

    private static String optId(Map<?, ?> v, String name) {
        Object o = v.get(name);
        if (o == null) return null;
        if (o instanceof Number n) return String.valueOf(n.longValue());
        return String.valueOf(o);
    }

    private static String requiredId(Map<?, ?> v, String name) {
        String id = optId(v, name);
        if (id == null) throw new GraphQLError("Variable " + name + " of type ID! is required");
        return id;
    }

    private static String optString(Map<?, ?> v, String name) {
        Object o = v.get(name);
        if (o == null) return null;
        if (!(o instanceof String s)) throw new GraphQLError("Variable " + name + " must be a String");
        return s;
    }

    private static Integer optInt(Map<?, ?> v, String name) {
        Object o = v.get(name);
        if (o == null) return null;
        // Any Number without a fractional part passes as an Int, including values beyond the
        // 32-bit range, which intValue clamps to the int limits. The GraphQL specification's Int
        // is a signed 32-bit value, and such input fails coercion there.
        if (o instanceof Number n && n.doubleValue() == Math.rint(n.doubleValue())) return n.intValue();
        throw new GraphQLError("Variable " + name + " must be an Int");
    }

    private static int requiredInt(Map<?, ?> v, String name) {
        Integer i = optInt(v, name);
        if (i == null) throw new GraphQLError("Variable " + name + " of type Int! is required");
        return i;
    }

    private static Boolean optBoolean(Map<?, ?> v, String name) {
        Object o = v.get(name);
        if (o == null) return null;
        if (o instanceof Boolean b) return b;
        throw new GraphQLError("Variable " + name + " must be a Boolean");
    }

    // ---------------------------------------------------------------- helpers

    /** An ordered JSON object from alternating names and values (values may be null). */
    private static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) out.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return out;
    }

    private static <T> List<Object> map(List<T> items, java.util.function.Function<T, Object> f) {
        List<Object> out = new ArrayList<>(items.size());
        for (T t : items) out.add(f.apply(t));
        return out;
    }

    /** Numeric ids in numeric order, others as text. */
    private static int compareIds(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x33, 0x33, 0x33));
        g.fillRect(0, 0, 16, 9);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- the data file

    private record Genre(String id, String name) {}

    private record Video(String language, String path, String subtitlesPath) {}

    private record UserDef(String id, String name, String signInToken, List<String> likedTvShowIds) {}

    private static final class Show {
        String id, name, year, overview, createdAt, updatedAt;
        List<String> genreIds;
        int likeCount, viewCount, popularity;
        final List<Episode> episodes = new ArrayList<>(); // by season, then number
        final TreeSet<Integer> seasons = new TreeSet<>();
    }

    private static final class Episode {
        String id, name;
        int season, number;
        Show show;
        List<Video> videos;
    }

    private static final class Catalog {
        final Map<String, List<String>> appVersions = new LinkedHashMap<>();
        int pageSize;
        final Map<String, Genre> genres = new LinkedHashMap<>();
        final Map<String, Show> shows = new LinkedHashMap<>();
        final List<Show> showList = new ArrayList<>();
        final Map<String, Episode> episodes = new LinkedHashMap<>();
        final Map<String, UserDef> users = new LinkedHashMap<>();
        final Map<String, UserDef> usersBySignInToken = new HashMap<>();

        static Catalog load(Path file) throws IOException {
            Map<?, ?> root = (Map<?, ?>) JSON.fromJson(Files.readString(file, StandardCharsets.UTF_8));
            if (root == null) throw new IOException("empty data file " + file);
            Catalog c = new Catalog();
            Map<?, ?> versions = (Map<?, ?>) root.get("appVersions");
            for (String status : List.of("current", "near_expiration", "legacy", "expired")) {
                c.appVersions.put(status, strings(versions.get(status)));
            }
            c.pageSize = root.get("pageSize") == null ? 5 : ((Number) root.get("pageSize")).intValue();
            for (Object o : (List<?>) root.get("genres")) {
                Map<?, ?> g = (Map<?, ?>) o;
                Genre genre = new Genre(str(g, "id"), str(g, "name"));
                c.genres.put(genre.id, genre);
            }
            for (Object o : (List<?>) root.get("tvShows")) {
                Map<?, ?> m = (Map<?, ?>) o;
                Show s = new Show();
                s.id = str(m, "id");
                s.name = str(m, "name");
                s.year = str(m, "year");
                s.overview = (String) m.get("overview");
                s.createdAt = str(m, "createdAt");
                s.updatedAt = str(m, "updatedAt");
                s.genreIds = strings(m.get("genreIds"));
                for (String g : s.genreIds) if (!c.genres.containsKey(g)) throw new IOException("show " + s.id + ": unknown genre " + g);
                s.likeCount = ((Number) m.get("likeCount")).intValue();
                s.viewCount = ((Number) m.get("viewCount")).intValue();
                s.popularity = ((Number) m.get("popularity")).intValue();
                List<Map<?, ?>> seasons = new ArrayList<>();
                for (Object so : (List<?>) m.get("seasons")) seasons.add((Map<?, ?>) so);
                seasons.sort(Comparator.comparingInt(so -> ((Number) so.get("season")).intValue()));
                for (Map<?, ?> season : seasons) {
                    int number = ((Number) season.get("season")).intValue();
                    s.seasons.add(number);
                    List<Episode> eps = new ArrayList<>();
                    for (Object eo : (List<?>) season.get("episodes")) {
                        Map<?, ?> em = (Map<?, ?>) eo;
                        Episode e = new Episode();
                        e.id = str(em, "id");
                        e.name = (String) em.get("name");
                        e.season = number;
                        e.number = ((Number) em.get("number")).intValue();
                        e.show = s;
                        e.videos = new ArrayList<>();
                        for (Object vo : (List<?>) em.get("videos")) {
                            Map<?, ?> vm = (Map<?, ?>) vo;
                            e.videos.add(new Video(str(vm, "language"), str(vm, "url"), (String) vm.get("subtitlesUrl")));
                        }
                        if (c.episodes.put(e.id, e) != null) throw new IOException("duplicate episode id " + e.id);
                        eps.add(e);
                    }
                    eps.sort(Comparator.comparingInt(e -> e.number));
                    s.episodes.addAll(eps);
                }
                if (c.shows.put(s.id, s) != null) throw new IOException("duplicate show id " + s.id);
                c.showList.add(s);
            }
            for (Object o : (List<?>) root.get("users")) {
                Map<?, ?> m = (Map<?, ?>) o;
                UserDef u = new UserDef(str(m, "id"), str(m, "name"), str(m, "signInToken"),
                        m.get("likedTvShowIds") == null ? List.of() : strings(m.get("likedTvShowIds")));
                for (String liked : u.likedTvShowIds) if (!c.shows.containsKey(liked)) throw new IOException("user " + u.id + ": unknown show " + liked);
                c.users.put(u.id, u);
                c.usersBySignInToken.put(u.signInToken, u);
            }
            return c;
        }

        private static String str(Map<?, ?> m, String name) throws IOException {
            Object o = m.get(name);
            if (!(o instanceof String s)) throw new IOException("data file: \"" + name + "\" must be a string in " + m);
            return s;
        }

        private static List<String> strings(Object list) {
            List<String> out = new ArrayList<>();
            if (list != null) for (Object o : (List<?>) list) out.add(String.valueOf(o));
            return out;
        }
    }
}
