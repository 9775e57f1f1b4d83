/*
 * Keeps the details of one purchase in a lazily created shared instance and turns payment channel
 * names into IAPHandler objects. Callers fill the product, order and listener fields through
 * setters, and buildProductParams then uses the product group and id to look up prices from the
 * payment plugin as log fields. createHandler maps a channel constant to a handler class and
 * instantiates it by reflection. startPay and initPayment both use the Alipay handler, one calling
 * login and the other pay.
 */
package payment;

import android.app.Activity;

import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.lib.payment.IAPHandler;

import result.PaymentResult;
import result.PaymentStatus;

/**
 * <p>
 * 支付管理类
 * </p>
 */
public class PaymentManager {
    public static PaymentManager instance;
    /**
     * Per-purchase state is written only through the setters below, and no method here resets it
     * between purchases.
     */
    private String productId, productGroup, notifyUrl, appId, orderNo;
    private boolean discounted;
    private PaymentListener listener;

    /**
     * Channel names accepted by createHandler, each of which maps to one handler class name.
     */
    public static final String ALIPAY = "alipay";
    public static final String HUAWEIPAY = "huaweipay";
    public static final String OPPOPAY = "oppopay";
    public static final String VIVOPAY = "vivopay";
    public static final String MIPAY = "mipay";
    public static final String MITVPAY = "mitvpay";
    public static final String HUANTVPAY = "huantvpay";
    public static final String DANGBEITVPAY = "dangbeitvpay";
    public static final String HUAWEITVPAY = "huaweitvpay";
    public static final String TVPAY = "tvpay";
    public static final String HISENSETVPAY = "hisensetvpay";
    public static final String BAIDUSPEAKERPAY = "baiduspeakerpay";
    public static final String SPEAKERPAY = "speakerpay";
    public static final String MISOUNDPAY = "misoundpay";
    public static final String SDKPAY = "sdkpay";
    public static final String NAMIBOXPAY = "namiboxpay";

    private PaymentManager() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; because
     * instance is a public field, code elsewhere can also replace it.
     */
    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    //String value代表iap名字
    public IAPHandler createHandler(Activity iActivity, String value) {
        // value.equals is called on the argument, so a null channel name throws
        // NullPointerException, and a name matching no constant leaves iap null so the method
        // returns null.
        String iap = null;
        if (value.equals(HUAWEIPAY)) {
            iap = "com.obmebex.lib.payment.handler.HuaweiIAPHandler";
        } else if (value.equals(ALIPAY)) {
            iap = "com.obmebex.lib.payment.handler.AlipayIAPHandler";
        } else if (value.equals(OPPOPAY)) {
            iap = "com.obmebex.lib.payment.handler.OppopayIAPHandler";
        } else if (value.equals(VIVOPAY)) {
            iap = "com.obmebex.lib.payment.handler.VivopayIAPHandler";
        } else if (value.equals(MIPAY)) {
            iap = "com.obmebex.lib.payment.handler.MipayIAPHandler";
        } else if (value.equals(MITVPAY)) {
            iap = "com.obmebex.lib.payment.handler.MitvIAPHandler";
        } else if (value.equals(HUANTVPAY)) {
            iap = "com.obmebex.lib.payment.handler.HuantvIAPHandler";
        } else if (value.equals(DANGBEITVPAY)) {
            iap = "com.obmebex.lib.payment.handler.DangbeitvIAPHandler";
        } else if (value.equals(HUAWEITVPAY)) {
            iap = "com.obmebex.lib.payment.handler.HuaweitvIAPHandler";
        } else if (value.equals(TVPAY)) {
            iap = "com.obmebex.lib.payment.handler.TvIAPHandler";
        } else if (value.equals(HISENSETVPAY)) {
            iap = "com.obmebex.lib.payment.handler.HisensetvIAPHandler";
        } else if (value.equals(BAIDUSPEAKERPAY)) {
            iap = "com.obmebex.lib.payment.handler.BaiduspeakerpayIAPHandler";
        } else if (value.equals(SPEAKERPAY)) {
            iap = "com.obmebex.lib.payment.handler.SpeakerpayIAPHandler";
        } else if (value.equals(MISOUNDPAY)) {
            iap = "com.obmebex.lib.payment.handler.MisoundpayIAPHandler";
        } else if (value.equals(SDKPAY)) {
            iap = "com.obmebex.lib.payment.handler.SdkpayIAPHandler";
        } else if (value.equals(NAMIBOXPAY)) {
            iap = "com.obmebex.lib.payment.handler.NamiboxIAPHandler";
        }

        if (iap != null) {
            try {
                // Each call builds a new handler through the no-arg constructor, and any
                // Throwable, such as a class absent from the build or one that is not an
                // IAPHandler, is swallowed below.
                IAPHandler iapHandler = (IAPHandler) Class.forName(iap).newInstance();
                return iapHandler;
            } catch (Throwable t) {
                // handler class unavailable: fall through to null
            }
        }

        return null;
    }

    public LogField[] buildProductParams() {
        // Joins group and id with an underscore, e.g. group "vip" and id "month" give "vip_month",
        // and an unset field appears as "null".
        String id = productGroup + "_" + productId;
        ProductInfo product = PluginBase.paymentPlugin.getProduct(productGroup, productId);
        String price = product.getLocalPrice();
        // Discounted purchases log the coin price as the amount while product_price stays the
        // local price, and the flag is read from the shared instance rather than from this.
        String amount = getInstance().isDiscounted() ? product.getLocalPriceUsingCoin() : product.getLocalPrice();
        return new LogField[]{
                new LogField("product_id", id),
                new LogField("product_price", price),
                new LogField("purchase_amount", amount),
        };
    }

    public String getProductGroup() {
        return productGroup;
    }

    public PaymentListener getListener() {
        return listener;
    }

    public String getProductId() {
        return productId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void startPay(Activity mActivity) {
        // createHandler runs twice here, so the null check and the login act on two separate
        // handler instances.
        if (createHandler(mActivity, ALIPAY) != null)
            createHandler(mActivity, ALIPAY).login(mActivity);
    }

    public void initPayment(Activity activity) {
        IAPHandler iapHandler = createHandler(activity, ALIPAY);
        if (iapHandler != null) {
            iapHandler.pay(activity);
        }
    }

    public interface PaymentListener {
        void onPayStart(Activity activity, PaymentResult param);

        void onPayResult(PaymentResult param);
    }

    public interface PaymentResultListener {
        void onPaySuccess(PaymentStatus param);

        void onPayFailed(PaymentStatus param);
    }
}
