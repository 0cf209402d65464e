// Stands in for the app's REST server (OAuth token service and the /api/shark/<version>/ API) on
// this machine: a plain HTTP server with its state in memory, seeded from seed.json next to this
// class. Point the app at it with the system property shark.server (SharkConfig.SERVER_PROPERTY),
// e.g. -Dshark.server=http://127.0.0.1:8089.
package sharkserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server stand-in. Start it with {@link #main(String[])} or, in tests, with
 * {@code new SharkServer(port).start()}; the public methods below read and change its state.
 */
public final class SharkServer {

    /** Port used when none is given on the command line or in -Dshark.server.port. */
    public static final int DEFAULT_PORT = 8089;

    /** Lifetime of an access token, as told to the client in expires_in. */
    public static final long ACCESS_TOKEN_SECONDS = 7200;

    private static final Pattern API_PATH = Pattern.compile("^/api/shark/v\\d+/(.*)$");

    private final ObjectMapper mapper = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final int requestedPort;
    /**
     * All served data comes from the seed and lives only in this object. Anything changed through
     * the API is gone once the process ends.
     */
    private final ObjectNode data;

    private HttpServer http;
    private ExecutorService executor;

    // Accounts: username -> seed entry {password, locked, disabled, assignments, profile}.
    private final Map<String, ObjectNode> auditors = new LinkedHashMap<>();
    // Tokens: access token -> session, refresh token -> username.
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    // Forgot password: username -> code not yet used; and what was sent to each user.
    private final Map<String, String> pendingCodes = new HashMap<>();
    /**
     * Nothing is delivered to a user. Codes and new passwords are only appended here, oldest
     * first, for getSentMessages to read.
     */
    private final Map<String, List<String>> outbox = new HashMap<>();

    // Uploads, kept as received.
    private final Map<String, JsonNode> visits = new LinkedHashMap<>();
    private final Map<String, Upload> images = new LinkedHashMap<>();
    private final Map<String, Upload> answerFiles = new LinkedHashMap<>();
    private final Map<String, Upload> storeImages = new LinkedHashMap<>();
    private final List<JsonNode> gpsLogs = new ArrayList<>();
    private final List<JsonNode> deviceRegistrations = new ArrayList<>();
    private final Map<String, JsonNode> notificationRegistrations = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int pingCount;
    private boolean uploadsRefused;

    private static final class Session {
        final String username;
        final String refreshToken;
        final long expiresAtMillis;
        boolean expired;

        Session(String username, String refreshToken, long expiresAtMillis) {
            this.username = username;
            this.refreshToken = refreshToken;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    /** A multipart upload: its parts by name. */
    public static final class Upload {
        private final Map<String, Part> parts;

        Upload(Map<String, Part> parts) {
            this.parts = parts;
        }

        public Part getPart(String name) {
            return parts.get(name);
        }

        public Map<String, Part> getParts() {
            return Collections.unmodifiableMap(parts);
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        private final String filename;
        private final String contentType;
        private final byte[] content;

        Part(String filename, String contentType, byte[] content) {
            this.filename = filename;
            this.contentType = contentType;
            this.content = content;
        }

        public String getFilename() {
            return filename;
        }

        public String getContentType() {
            return contentType;
        }

        public byte[] getContent() {
            return content.clone();
        }

        public String getText() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    /** A server on the given port (0 picks a free one) with the seed data shipped next to this class. */
    public SharkServer(int port) {
        this(port, SharkServer.class.getResourceAsStream("seed.json"));
    }

    /** A server on the given port with the seed data read from the stream. */
    public SharkServer(int port, InputStream seed) {
        if (seed == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        this.requestedPort = port;
        try (InputStream in = seed) {
            this.data = (ObjectNode) mapper.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed data", e);
        }
        for (JsonNode auditor : data.path("auditors")) {
            auditors.put(auditor.path("profile").path("username").asText(), (ObjectNode) auditor);
        }
    }

    /**
     * Starts the server: java -cp ... sharkserver.SharkServer [port] [seed.json]. The port may also
     * come from -Dshark.server.port; the seed defaults to the one shipped next to this class.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("shark.server.port", DEFAULT_PORT);
        SharkServer server = args.length > 1
                ? new SharkServer(port, Files.newInputStream(Paths.get(args[1])))
                : new SharkServer(port);
        server.start();
        System.out.println("Shark server stand-in listening on " + server.getUrl());
    }

    public synchronized SharkServer start() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public synchronized int getPort() {
        return http.getAddress().getPort();
    }

    /** The address to put into -Dshark.server, e.g. http://127.0.0.1:8089. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    // ---------------------------------------------------------------- state for tests

    /** While true, visit, image, store image and answer uploads are answered 503 and not kept. */
    public synchronized void setUploadsRefused(boolean refused) {
        this.uploadsRefused = refused;
    }

    /** The served data (seed.json), live: changes show in the next responses. */
    public synchronized ObjectNode getData() {
        return data;
    }

    /** Changes the data version's resource key, so the app downloads its assignments again. */
    public synchronized void setResourceKey(String resourceKey) {
        ((ObjectNode) data.path("version")).put("resource_key", resourceKey);
    }

    /** Changes the lowest app version code the server accepts. */
    public synchronized void setMinVersionCode(int minVersionCode) {
        ((ObjectNode) data.path("version")).put("min_version_code", minVersionCode);
    }

    /** The current password of a user. */
    public synchronized String getPassword(String username) {
        return auditors.get(username).path("password").asText();
    }

    /** Everything "e-mailed" to a user (forgot-password codes and new passwords), oldest first. */
    public synchronized List<String> getSentMessages(String username) {
        return new ArrayList<>(outbox.getOrDefault(username, Collections.emptyList()));
    }

    /** The forgot-password code last sent to a user and not yet used, or null. */
    public synchronized String getPendingCode(String username) {
        return pendingCodes.get(username);
    }

    /** Makes every access token issued so far expired, so the next call needs a refresh. */
    public synchronized void expireAccessTokens() {
        for (Session session : accessTokens.values()) {
            session.expired = true;
        }
    }

    /** Whether the access token is known, unexpired and not revoked. */
    public synchronized boolean isAccessTokenValid(String token) {
        Session session = accessTokens.get(token);
        return session != null && !isExpired(session);
    }

    /** Whether the refresh token is known and not revoked or used. */
    public synchronized boolean isRefreshTokenValid(String token) {
        return refreshTokens.containsKey(token);
    }

    /** The uploaded visits by id, in upload order. */
    public synchronized Map<String, JsonNode> getUploadedVisits() {
        return new LinkedHashMap<>(visits);
    }

    public synchronized Map<String, Upload> getUploadedImages() {
        return new LinkedHashMap<>(images);
    }

    public synchronized Map<String, Upload> getUploadedAnswerFiles() {
        return new LinkedHashMap<>(answerFiles);
    }

    public synchronized Map<String, Upload> getUploadedStoreImages() {
        return new LinkedHashMap<>(storeImages);
    }

    public synchronized List<JsonNode> getGpsLogs() {
        return new ArrayList<>(gpsLogs);
    }

    public synchronized List<JsonNode> getDeviceRegistrations() {
        return new ArrayList<>(deviceRegistrations);
    }

    /** Notification registrations still in force, by registration id. */
    public synchronized Map<String, JsonNode> getNotificationRegistrations() {
        return new LinkedHashMap<>(notificationRegistrations);
    }

    public synchronized int getPingCount() {
        return pingCount;
    }

    /** Every request received, as "METHOD /path?query", oldest first. */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Reply reply;
            synchronized (this) {
                String query = exchange.getRequestURI().getRawQuery();
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath()
                        + (query == null ? "" : "?" + query));
                reply = route(exchange, body);
            }
            send(exchange, reply);
        } catch (JsonProcessingException e) {
            send(exchange, new Reply(400, error("bad_request", "The body is not JSON")));
        } catch (RuntimeException e) {
            send(exchange, new Reply(500, error("server_error", String.valueOf(e))));
        } finally {
            exchange.close();
        }
    }

    private static final class Reply {
        final int status;
        final JsonNode body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, JsonNode body) {
            this.status = status;
            this.body = body;
        }
    }

    private void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(reply.body);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());

        if (path.equals("/oauth/token") && method.equals("POST")) {
            return token(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.equals("/oauth/revoke") && method.equals("POST")) {
            return revoke(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.equals("/api/shark/forgot_password/send_code") && method.equals("POST")) {
            return sendCode(query.get("username"));
        }
        if (path.equals("/api/shark/forgot_password/send_password") && method.equals("POST")) {
            return sendPassword(mapper.readTree(body));
        }

        Matcher api = API_PATH.matcher(path);
        if (!api.matches()) {
            return notFound();
        }
        String username = authenticate(exchange);
        if (username == null) {
            Reply reply = new Reply(401, error("invalid_token", "The access token is invalid"));
            reply.headers.put("WWW-Authenticate",
                    "Bearer realm=\"Shark\", error=\"invalid_token\", error_description=\"The access token is invalid\"");
            return reply;
        }
        ObjectNode auditor = auditors.get(username);
        String[] p = api.group(1).split("/");
        String route = method + " " + api.group(1).replaceAll("/[^/]+(?=/stores/)", "/{id}")
                .replaceAll("^(images|answers|store_images|notification_registrations)/.+$", "$1/{id}");

        switch (route) {
            case "GET auditors/me":
                return ok(auditor.path("profile"));
            case "PUT auditors/change_password":
                return changePassword(auditor, mapper.readTree(body));
            case "GET assignments":
                return assignments(auditor);
            case "GET assignments/{id}/stores/todo":
                return storesOf("todo_stores", auditor, p[1]);
            case "GET assignments/{id}/stores/completed":
                return storesOf("completed_stores", auditor, p[1]);
            case "GET data/version":
                return ok(data.path("version"));
            case "POST data/upload":
                return uploadVisit(mapper.readTree(body));
            case "PATCH images/{id}":
                return keepUpload(images, p[1], exchange, body);
            case "PATCH answers/{id}":
                return keepUpload(answerFiles, p[1], exchange, body);
            case "PUT store_images/{id}":
                return keepUpload(storeImages, p[1], exchange, body);
            case "GET pings":
                pingCount++;
                return ok(mapper.createObjectNode());
            case "POST device_registrations":
                deviceRegistrations.add(mapper.readTree(body));
                return new Reply(201, mapper.createObjectNode());
            case "POST gps_logs":
                gpsLogs.add(mapper.readTree(body));
                return new Reply(201, mapper.createObjectNode());
            case "POST notification_registrations":
                return registerNotifications(mapper.readTree(body));
            case "DELETE notification_registrations/{id}":
                return notificationRegistrations.remove(p[1]) == null
                        ? notFound() : ok(mapper.createObjectNode());
            case "GET messages":
                return ok(data.path("messages"));
            case "GET reports":
                return reports(query.get("project_id"));
            case "GET visits":
                return latestVisitReport(query.get("store_code"), query.get("project_id"));
            case "GET tutorials":
                return tutorials(query.get("survey_id"));
            default:
                return notFound();
        }
    }

    // ---------------------------------------------------------------- OAuth

    private Reply token(Map<String, String> form) {
        String grantType = String.valueOf(form.get("grant_type"));
        String username;
        if (grantType.equals("password")) {
            username = form.get("username");
            ObjectNode auditor = username == null ? null : auditors.get(username);
            if (auditor == null || !auditor.path("password").asText().equals(form.get("password"))) {
                return new Reply(401, error("invalid_grant", "wrong_user_info"));
            }
            if (auditor.path("locked").asBoolean()) {
                return new Reply(401, error("invalid_grant", "locked_account"));
            }
            if (auditor.path("disabled").asBoolean()) {
                return new Reply(401, error("invalid_grant", "disabled_account"));
            }
        } else if (grantType.equals("refresh_token")) {
            username = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (username == null) {
                return new Reply(401, error("invalid_grant", "The refresh token is invalid"));
            }
        } else {
            return new Reply(400, error("unsupported_grant_type", "The grant type is not supported"));
        }

        String accessToken = newToken();
        String refreshToken = newToken();
        long now = System.currentTimeMillis();
        accessTokens.put(accessToken, new Session(username, refreshToken, now + ACCESS_TOKEN_SECONDS * 1000));
        refreshTokens.put(refreshToken, username);

        ObjectNode reply = mapper.createObjectNode();
        reply.put("access_token", accessToken);
        reply.put("token_type", "Bearer");
        reply.put("expires_in", ACCESS_TOKEN_SECONDS);
        reply.put("refresh_token", refreshToken);
        reply.put("scope", form.containsKey("scope") ? form.get("scope") : "");
        reply.put("created_at", now / 1000);
        return ok(reply);
    }

    private Reply revoke(Map<String, String> form) {
        String token = String.valueOf(form.get("token"));
        refreshTokens.remove(token);
        Session session = accessTokens.remove(token);
        if (session != null) {
            refreshTokens.remove(session.refreshToken);
        }
        accessTokens.values().removeIf(s -> s.refreshToken.equals(token));
        return ok(mapper.createObjectNode());
    }

    /** The user the request's bearer token belongs to, or null. */
    private String authenticate(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Session session = accessTokens.get(header.substring("Bearer ".length()).trim());
        return session == null || isExpired(session) ? null : session.username;
    }

    private static boolean isExpired(Session session) {
        return session.expired || System.currentTimeMillis() > session.expiresAtMillis;
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }

    // ---------------------------------------------------------------- passwords

    private Reply sendCode(String username) {
        if (username == null || !auditors.containsKey(username)) {
            return new Reply(404, message("user_not_found"));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(username, code);
        outbox.computeIfAbsent(username, u -> new ArrayList<>()).add(code);
        return ok(message("success"));
    }

    private Reply sendPassword(JsonNode request) {
        String username = request.path("username").asText(null);
        String code = request.path("code").asText(null);
        if (username == null || code == null || !code.equals(pendingCodes.get(username))) {
            return new Reply(422, message("invalid_code"));
        }
        pendingCodes.remove(username);
        String password = UUID.randomUUID().toString().substring(0, 8);
        auditors.get(username).put("password", password);
        outbox.computeIfAbsent(username, u -> new ArrayList<>()).add(password);
        return ok(message("success"));
    }

    private Reply changePassword(ObjectNode auditor, JsonNode change) {
        if (!auditor.path("password").asText().equals(change.path("current_password").asText(null))) {
            return ok(message("password_wrong"));
        }
        String password = change.path("new_password").asText(null);
        if (password == null || password.isEmpty()
                || !password.equals(change.path("new_password_confirmation").asText(null))) {
            return ok(message("password_mismatch"));
        }
        auditor.put("password", password);
        ((ObjectNode) auditor.path("profile")).put("password_change_required", false);
        return ok(message("success"));
    }

    // ---------------------------------------------------------------- data

    private Reply assignments(ObjectNode auditor) {
        ArrayNode mine = mapper.createArrayNode();
        for (JsonNode assignment : data.path("assignments")) {
            if (owns(auditor, assignment.path("id").asText())) {
                mine.add(assignment);
            }
        }
        // No assignment for this auditor is a 404, which the app reads as "no assignments".
        return mine.isEmpty() ? notFound() : ok(mine);
    }

    private Reply storesOf(String list, ObjectNode auditor, String assignmentId) {
        if (!owns(auditor, assignmentId)) {
            return notFound();
        }
        JsonNode stores = data.path(list).path(assignmentId);
        return ok(stores.isMissingNode() ? mapper.createArrayNode() : stores);
    }

    private static boolean owns(ObjectNode auditor, String assignmentId) {
        for (JsonNode id : auditor.path("assignments")) {
            if (id.asText().equals(assignmentId)) {
                return true;
            }
        }
        return false;
    }

    private Reply reports(String projectId) {
        JsonNode reports = data.path("reports").path(String.valueOf(projectId));
        return reports.isMissingNode() ? notFound() : ok(reports);
    }

    private Reply latestVisitReport(String storeCode, String projectId) {
        for (JsonNode report : data.path("latest_visit_reports")) {
            if (report.path("project_id").asText().equals(projectId)
                    && report.path("store_code").asText().equals(String.valueOf(storeCode))) {
                return ok(report.path("report"));
            }
        }
        ObjectNode none = mapper.createObjectNode();
        none.put("store_exists", false);
        none.put("visit_exists", false);
        none.put("project_id", projectId == null ? 0 : Integer.parseInt(projectId));
        return ok(none);
    }

    private Reply tutorials(String surveyId) {
        ArrayNode matching = mapper.createArrayNode();
        for (JsonNode tutorial : data.path("tutorials")) {
            if (tutorial.path("survey_id").asText().equals(surveyId)) {
                matching.add(tutorial);
            }
        }
        return ok(matching);
    }

    // ---------------------------------------------------------------- uploads

    private Reply uploadVisit(JsonNode visit) {
        if (uploadsRefused) {
            return refused();
        }
        visits.put(visit.path("id").asText(), visit);
        return new Reply(201, mapper.createObjectNode());
    }

    private Reply keepUpload(Map<String, Upload> uploads, String id, HttpExchange exchange, byte[] body) {
        if (uploadsRefused) {
            return refused();
        }
        Map<String, Part> parts = parseMultipart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        if (parts == null) {
            return new Reply(400, error("bad_request", "A multipart body is expected"));
        }
        // The id is taken from the path as it stands. It is not checked against any uploaded visit
        // or against the caller, and a second upload under the same id replaces the first.
        uploads.put(id, new Upload(parts));
        return ok(mapper.createObjectNode());
    }

    private Reply registerNotifications(JsonNode registration) {
        String id = registration.path("registration_id").asText(null);
        if (id == null) {
            return new Reply(422, error("invalid_registration", "registration_id is missing"));
        }
        notificationRegistrations.put(id, registration);
        return new Reply(201, mapper.createObjectNode());
    }

    // ---------------------------------------------------------------- helpers

    private Reply ok(JsonNode body) {
        return new Reply(200, body);
    }

    private Reply notFound() {
        return new Reply(404, error("not_found", "Not found"));
    }

    private Reply refused() {
        return new Reply(503, error("service_unavailable", "Uploads are not accepted at the moment"));
    }

    private ObjectNode error(String error, String description) {
        ObjectNode node = mapper.createObjectNode();
        node.put("error", error);
        node.put("error_description", description);
        return node;
    }

    private ObjectNode message(String message) {
        ObjectNode node = mapper.createObjectNode();
        node.put("message", message);
        return node;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.put(name, value);
        }
        return values;
    }

    /** Parts of a multipart/form-data body by name, or null when the body is not one. */
    private static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        if (contentType == null || !contentType.startsWith("multipart/")) {
            return null;
        }
        Matcher boundaryMatch = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundaryMatch.find()) {
            return null;
        }
        byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            String name = headerParameter(headers, "name");
            String filename = headerParameter(headers, "filename");
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(.+?)\\s*$").matcher(headers);
            parts.put(name, new Part(filename, type.find() ? type.group(1) : null, content));
            start = next;
        }
        return parts;
    }

    private static String headerParameter(String headers, String parameter) {
        Matcher match = Pattern.compile("(?i)[; ]" + parameter + "=\"([^\"]*)\"").matcher(headers);
        return match.find() ? match.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
