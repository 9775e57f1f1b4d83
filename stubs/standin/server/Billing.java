/*
 * Billing: the payment part of the stand-in for the game's servers (see StandInServer): v3.0
 * users/{id}/products and users/{id}/transactions (app.api.UserApi), and the order calls of
 * app.api.AlipayOrderApi and WechatOrderApi (alipay, alipay/native, wechat/app, wechat/native),
 * answering what the app's Gson reads (UserPaymentInfo, UserTransactionInfo, AlipayOrderV3,
 * AlipayNativeOrderV3, WechatAppOrderV3, WechatNativeOrderV3).
 *
 * It answers unpaid. The products are the catalogue it is given (addProduct, loadCatalogue), none
 * of them purchased; orders it is asked to create are kept and reported, unpaid, and nothing pays
 * them here: no merchant key is held, so the order strings it hands out carry no signature that
 * Alipay or WeChat would take. Only a test's own call (markPaid) may set an order paid; then its
 * product counts as purchased for that user and shows in the user's transactions.
 */
package standin.server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.Answer;

public class Billing {

    static final String ALIPAY = "alipay";
    static final String ALIPAY_NATIVE = "alipay-native";
    static final String WECHAT_APP = "wechat-app";
    static final String WECHAT_NATIVE = "wechat-native";

    public static final String UNPAID = "unpaid";
    public static final String PAID = "paid";

    private final Accounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Product> catalogue = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextOrder = 1;

    Billing(Accounts accounts) {
        this.accounts = accounts;
    }

    /** A product the server sells; prices are the strings the app shows. */
    public static final class Product {
        public String moduleId;
        public String productId;
        public String name;
        public String description;
        public String price;
    }

    /** An order as it is kept. */
    public static final class Order {
        public final String orderId;
        public final String kind;
        public final int userId;
        public final String productId;
        public final String appId;
        public final String channel;
        public final String deviceId;
        public final String price;
        public final int createdAt;
        public String status = UNPAID;
        public int paidAt;

        Order(String orderId, String kind, int userId, String productId, String appId, String channel, String deviceId,
                String price, int createdAt) {
            this.orderId = orderId;
            this.kind = kind;
            this.userId = userId;
            this.productId = productId;
            this.appId = appId;
            this.channel = channel;
            this.deviceId = deviceId;
            this.price = price;
            this.createdAt = createdAt;
        }
    }

    public synchronized void addProduct(String moduleId, String productId, String name, String price) {
        Product product = new Product();
        product.moduleId = moduleId;
        product.productId = productId;
        product.name = name;
        product.description = name;
        product.price = price;
        catalogue.put(productId, product);
    }

    /** Reads a catalogue: a JSON array of {moduleId, productId, name, description, price}. */
    public synchronized void loadCatalogue(Path file) throws IOException {
        List<Product> products = StandInServer.GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8),
                new TypeToken<List<Product>>() { }.getType());
        for (Product product : products) {
            catalogue.put(product.productId, product);
        }
    }

    /** A test's own call: the order is paid. Returns false for an order not kept here. */
    public synchronized boolean markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null) {
            return false;
        }
        order.status = PAID;
        order.paidAt = Accounts.now();
        return true;
    }

    /** The orders kept, oldest first. */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    synchronized List<Map<String, Object>> report() {
        List<Map<String, Object>> report = new ArrayList<>();
        for (Order order : orders.values()) {
            report.add(line(order));
        }
        return report;
    }

    /** One order, as the code of a native order leads to it. */
    synchronized Answer order(String orderId) {
        Order order = orders.get(orderId);
        return order == null ? Answer.error(404, 404, "no such order: " + orderId) : Answer.json(line(order));
    }

    private static Map<String, Object> line(Order order) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("orderId", order.orderId);
        line.put("kind", order.kind);
        line.put("userId", order.userId);
        line.put("productId", order.productId);
        line.put("appId", order.appId);
        line.put("channel", order.channel);
        line.put("price", order.price);
        line.put("status", order.status);
        line.put("createdAt", order.createdAt);
        return line;
    }

    /**
     * The catalogue with each product's purchase state for this user. A caller without a token
     * gets it as a guest (nothing purchased); a token that is not live here is refused.
     */
    synchronized Answer products(String userId, Map<String, String> form) {
        String token = form.get("user_token");
        Accounts.Session session = null;
        if (token != null) {
            session = accounts.session(userId, token);
            if (session == null) {
                return Answer.error(401, Accounts.NOT_SIGNED_IN, "not signed in");
            }
        }
        List<Map<String, Object>> products = new ArrayList<>();
        for (Product p : catalogue.values()) {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("name", p.name);
            line.put("productId", p.productId);
            line.put("description", p.description);
            line.put("isPurchased", session != null && paid(session.userId, p.productId) != null);
            line.put("isBundle", false);
            line.put("localOriginalPrice", p.price);
            line.put("localDiscountPrice", p.price);
            line.put("localActualPrice", p.price);
            line.put("userCoinLimit", "0");
            line.put("maxCoinLimit", "0");
            line.put("extras", "");
            line.put("moduleId", p.moduleId);
            products.add(line);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("products", products);
        return Answer.json(answer);
    }

    synchronized Answer transactions(String userId, Map<String, String> form) {
        Accounts.Session session = accounts.session(userId, form.get("user_token"));
        if (session == null) {
            return Answer.error(401, Accounts.NOT_SIGNED_IN, "not signed in");
        }
        List<Map<String, Object>> transactions = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.userId == session.userId && PAID.equals(order.status)) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("productId", order.productId);
                line.put("purchaseTime", String.valueOf(order.paidAt));
                transactions.add(line);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("transactions", transactions);
        return Answer.json(answer);
    }

    /** Keeps a new unpaid order and answers it in the form its kind is read in. */
    synchronized Answer createOrder(String kind, String userId, Map<String, String> form, String baseUrl) {
        Accounts.Session session = accounts.session(userId, form.get("user_token"));
        if (session == null) {
            return Answer.error(401, Accounts.NOT_SIGNED_IN, "not signed in");
        }
        Product product = catalogue.get(form.get("product_id"));
        if (product == null) {
            return Answer.error(404, 404, "unknown product: " + form.get("product_id"));
        }
        String orderId = String.format("SI%08d", nextOrder++);
        Order order = new Order(orderId, kind, session.userId, product.productId, form.get("app_id"), form.get("channel"),
                form.get("device_id"), product.price, Accounts.now());
        orders.put(orderId, order);

        Map<String, Object> answer = new LinkedHashMap<>();
        if (kind.equals(ALIPAY)) {
            // The order string Alipay's app pay reads, without the merchant signature.
            answer.put("signedOrder", "out_trade_no=" + orderId + "&product_id=" + product.productId
                    + "&subject=" + product.name + "&total_amount=" + product.price);
        } else if (kind.equals(WECHAT_APP)) {
            answer.put("appid", order.appId);
            answer.put("noncestr", nonce());
            answer.put("packageValue", "Sign=WXPay");
            answer.put("partnerid", "");
            answer.put("prepayid", orderId);
            answer.put("sign", "");
            answer.put("timestamp", String.valueOf(order.createdAt));
        } else {
            // Native orders are paid by scanning: the code names the order on this server.
            answer.put("price", product.price);
            answer.put("productName", product.name);
            answer.put("qrCode", baseUrl + "/standin/orders/" + orderId);
        }
        return Answer.json(answer);
    }

    private Order paid(int userId, String productId) {
        for (Order order : orders.values()) {
            if (order.userId == userId && order.productId.equals(productId) && PAID.equals(order.status)) {
                return order;
            }
        }
        return null;
    }

    private String nonce() {
        StringBuilder nonce = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            nonce.append(Integer.toHexString(random.nextInt(16)));
        }
        return nonce.toString();
    }
}
