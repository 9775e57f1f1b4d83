/*
 * StandInServer: a stand-in for the game's own servers, which are outside and cannot be had here:
 * the payment and account server (the Retrofit interfaces app.api.UserApi, AlipayOrderApi,
 * WechatOrderApi and OssApi, v3.0, under apiUrl + "/<service>/"), the OSS token and download-URL
 * service and the OSS content host behind the URLs it signs, and the version server
 * (ossUrl + "/<title>/version/v1.json"). One JDK HTTP server on this machine's loopback interface
 * answers for all of them; the code reaches it through the setting app.hosts (see
 * app.config2.Environment2), never through an address written into the code.
 *
 * It answers the endpoints the app calls, with real work on its own state (Accounts, Billing,
 * Content), and nothing canned:
 * - sign-in: no account can sign in unless a test's own call allowed it (Accounts.allowSignIn);
 *   tokens it issued are checked, refreshed and revoked; nothing else is signed in;
 * - billing: orders it is asked to create are kept and reported (GET /standin/orders), unpaid;
 *   the product list and transactions answer unpaid (nothing owned) unless a test's own call
 *   marked an order paid (Billing.markPaid); no SMS is ever sent;
 * - content: version policy it holds, OSS tokens for signed-in users, signed download URLs of the
 *   files under the content folder it is given, and those files;
 * - complaints: the complaint form (biUrl + "/ding/v2.0/complaint/create") is kept, in the order
 *   sent (complaints()), and acknowledged.
 * The licence server and the analytics endpoints get no route: the code makes no call to them
 * (app.license.NetworkChecker refuses without asking).
 *
 * Start: StandInServer server = StandInServer.start(); server.publish(); (sets app.hosts) ... then
 * Environment2.setEnvironment(...) as the launcher does; server.close() at the end. From a shell:
 * java -cp ... standin.server.StandInServer [port] [catalogue.json] [content folder].
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer implements AutoCloseable {

    /** The setting that points the code's server URLs at this machine. */
    public static final String HOSTS_PROPERTY = "app.hosts";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Paths after the service segment ("aiphonics", "payment", ...) of the payment server. */
    private static final String API = "^/[^/]+/v3\\.0/";

    private static final Pattern LOGIN = Pattern.compile(API + "users/login$");
    private static final Pattern REFRESH = Pattern.compile(API + "users/token/refresh$");
    private static final Pattern LOGOUT = Pattern.compile(API + "users/logout$");
    private static final Pattern SMS = Pattern.compile(API + "users/sms/([^/]+)$");
    private static final Pattern PRODUCTS = Pattern.compile(API + "users/([^/]+)/products$");
    private static final Pattern TRANSACTIONS = Pattern.compile(API + "users/([^/]+)/transactions$");
    private static final Pattern ALIPAY = Pattern.compile(API + "alipay/([^/]+)/orders$");
    private static final Pattern ALIPAY_NATIVE = Pattern.compile(API + "alipay/native/([^/]+)/orders$");
    private static final Pattern WECHAT_APP = Pattern.compile(API + "wechat/app/([^/]+)/orders$");
    private static final Pattern WECHAT_NATIVE = Pattern.compile(API + "wechat/native/([^/]+)/orders$");
    private static final Pattern OSS_TOKEN = Pattern.compile(API + "oss/([^/]+)/token/sync$");
    private static final Pattern OSS_URL = Pattern.compile(API + "oss/([^/]+)/url/download$");
    private static final Pattern VERSION = Pattern.compile("^/([^/]+)/version/v1\\.json$");
    private static final Pattern OSS_FILE = Pattern.compile("^" + Content.FILE_PREFIX + "(.+)$");
    private static final Pattern ORDERS = Pattern.compile("^/standin/orders$");
    private static final Pattern ORDER = Pattern.compile("^/standin/orders/([^/]+)$");
    private static final Pattern COMPLAINT = Pattern.compile("^/ding/v2\\.0/complaint/create$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Accounts accounts = new Accounts();
    private final Billing billing = new Billing(accounts);
    private final Content content = new Content(accounts);
    private final java.util.List<Map<String, String>> complaints = new java.util.concurrent.CopyOnWriteArrayList<>();

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on a free port of the loopback interface. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        standIn.server.start();
        return standIn;
    }

    /** The base URL of this server, e.g. for the setting app.hosts. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Sets the setting app.hosts to this server; Environment2.setEnvironment reads it. */
    public StandInServer publish() {
        System.setProperty(HOSTS_PROPERTY, url());
        return this;
    }

    public Accounts accounts() {
        return accounts;
    }

    public Billing billing() {
        return billing;
    }

    /** The complaint forms received, in the order sent. */
    public java.util.List<Map<String, String>> complaints() {
        return complaints;
    }

    public Content content() {
        return content;
    }

    @Override
    public void close() {
        if (url().equals(System.getProperty(HOSTS_PROPERTY))) {
            System.clearProperty(HOSTS_PROPERTY);
        }
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Answer answer;
            try {
                answer = route(exchange);
            } catch (IOException | RuntimeException e) {
                answer = Answer.error(500, 500, "stand-in failed: " + e);
            }
            send(exchange, answer);
        } finally {
            exchange.close();
        }
    }

    private Answer route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        Matcher m;

        if (method.equals("GET")) {
            if ((m = VERSION.matcher(path)).matches()) {
                return content.versionPolicy(decode(m.group(1)));
            }
            if ((m = OSS_FILE.matcher(path)).matches()) {
                return content.file(decode(m.group(1)), query);
            }
            if (ORDERS.matcher(path).matches()) {
                return Answer.json(billing.report());
            }
            if ((m = ORDER.matcher(path)).matches()) {
                return billing.order(decode(m.group(1)));
            }
            return Answer.error(404, 404, "no such endpoint on the stand-in: GET " + path);
        }
        if (!method.equals("POST")) {
            return Answer.error(405, 405, "the stand-in answers GET and POST only");
        }

        Map<String, String> form = parseForm(readBody(exchange.getRequestBody()));
        if (LOGIN.matcher(path).matches()) {
            return accounts.login(form);
        }
        if (REFRESH.matcher(path).matches()) {
            return accounts.refresh(form);
        }
        if (LOGOUT.matcher(path).matches()) {
            return accounts.logout(form);
        }
        if ((m = SMS.matcher(path)).matches()) {
            return accounts.sendSms(decode(m.group(1)));
        }
        if ((m = PRODUCTS.matcher(path)).matches()) {
            return billing.products(decode(m.group(1)), form);
        }
        if ((m = TRANSACTIONS.matcher(path)).matches()) {
            return billing.transactions(decode(m.group(1)), form);
        }
        if ((m = ALIPAY.matcher(path)).matches()) {
            return billing.createOrder(Billing.ALIPAY, decode(m.group(1)), form, url(exchange));
        }
        if ((m = ALIPAY_NATIVE.matcher(path)).matches()) {
            return billing.createOrder(Billing.ALIPAY_NATIVE, decode(m.group(1)), form, url(exchange));
        }
        if ((m = WECHAT_APP.matcher(path)).matches()) {
            return billing.createOrder(Billing.WECHAT_APP, decode(m.group(1)), form, url(exchange));
        }
        if ((m = WECHAT_NATIVE.matcher(path)).matches()) {
            return billing.createOrder(Billing.WECHAT_NATIVE, decode(m.group(1)), form, url(exchange));
        }
        if ((m = OSS_TOKEN.matcher(path)).matches()) {
            return content.ossToken(decode(m.group(1)), form);
        }
        if ((m = OSS_URL.matcher(path)).matches()) {
            return content.downloadUrl(decode(m.group(1)), form, url(exchange));
        }
        if (COMPLAINT.matcher(path).matches()) {
            complaints.add(form);
            return Answer.json(java.util.Collections.singletonMap("code", 0));
        }
        return Answer.error(404, 404, "no such endpoint on the stand-in: POST " + path);
    }

    /** The base URL the caller used to reach this server (its Host header). */
    private String url(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host == null ? url() : "http://" + host;
    }

    private static void send(HttpExchange exchange, Answer answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        if (answer.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.body);
            }
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** Reads an application/x-www-form-urlencoded body or query; a name without value maps to "". */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> form = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return form;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(name), decode(value));
        }
        return form;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One answer: status, content type and body. */
    static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        private Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Answer json(Object value) {
            return new Answer(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** An error answer; its body carries the code the app's clients read ("code", "message"). */
        static Answer error(int status, int code, String message) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("message", message);
            return new Answer(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        static Answer bytes(String contentType, byte[] body) {
            return new Answer(200, contentType, body);
        }
    }

    /** Runs the stand-in until the process ends: [port] [catalogue.json] [content folder]. */
    public static void main(String[] args) throws Exception {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        if (args.length > 1) {
            standIn.billing().loadCatalogue(Paths.get(args[1]));
        }
        if (args.length > 2) {
            standIn.content().setRoot(Paths.get(args[2]));
        }
        System.out.println(HOSTS_PROPERTY + "=" + standIn.url());
        Thread.currentThread().join();
    }
}
