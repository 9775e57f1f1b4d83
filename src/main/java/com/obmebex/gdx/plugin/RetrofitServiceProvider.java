/*
 * Hands out one lazily created service client per API interface, keyed by the interface's Class
 * object. get compares the requested class against a fixed set of interfaces. It returns the
 * client cached in the matching field, building it first if that field is null. clear drops cached
 * clients so that later requests build new ones.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.ws.payment.client.retrofit.v2_0.AlipayQrOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.BaiduspeakerOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.CdkeyClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.DangbeitvOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.HisensetvOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.HuantvOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.HuaweitvOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.MiOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.MisoundOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.MitvOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.OppoOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.RecordClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.SessionClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.TmallOrderClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.VersionClient;
import com.obmebex.ws.payment.client.retrofit.v2_0.VivoOrderClient;
import com.obmebex.ws.payment.client.retrofit.v3_0.AlipayClient;
import com.obmebex.ws.payment.client.retrofit.v3_0.OssClient;
import com.obmebex.ws.payment.client.retrofit.v3_0.UserClient;
import com.obmebex.ws.payment.client.retrofit.v3_0.WechatClient;

import app.payment.AlipayQrOrderApi;
import app.payment.BaiduspeakerOrderApi;
import app.payment.CdkeyApi;
import app.payment.ConfigApi;
import app.payment.DangbeitvOrderApi;
import app.payment.DataFetchApi;
import app.payment.HisensetvOrderApi;
import app.payment.HuantvOrderApi;
import app.payment.HuaweitvOrderApi;
import app.payment.MiOrderApi;
import app.payment.MisoundOrderApi;
import app.payment.MitvOrderApi;
import app.payment.OppoOrderApi;
import app.payment.SubmitRequestApi;
import app.payment.TmallspeakerOrderApi;
import app.payment.VivoOrderApi;
import api.AlipayApi;
import api.OssApi;
import api.UserApi;
import api.WechatApi;

/**
 * 服务实例工厂, 按接口类型缓存实例
 *
 */
public class RetrofitServiceProvider implements TypedCache {

    /**
     * Client returned for ConfigApi; null until first requested.
     */
    private VersionClient sessionService = null;

    /**
     * Client returned for UserApi; null until first requested.
     */
    private UserClient paymentService = null;

    /**
     * Client returned for DataFetchApi; null until first requested.
     */
    private SessionClient userService = null;

    /**
     * Client returned for CdkeyApi; null until first requested.
     */
    private CdkeyClient orderService = null;

    /**
     * Client returned for SubmitRequestApi; null until first requested.
     */
    private RecordClient productService = null;

    /**
     * Client returned for AlipayApi; null until first requested.
     */
    private AlipayClient receiptService = null;

    /**
     * Client returned for WechatApi; null until first requested.
     */
    private WechatClient refreshService = null;

    /**
     * Client returned for OppoOrderApi; null until first requested.
     */
    private OppoOrderClient statsService = null;

    /**
     * Client returned for VivoOrderApi; null until first requested.
     */
    private VivoOrderClient walletService = null;

    /**
     * Client returned for MiOrderApi; null until first requested.
     */
    private MiOrderClient configService = null;

    /**
     * Client returned for MitvOrderApi; null until first requested.
     */
    private MitvOrderClient balanceService = null;

    /**
     * Client returned for HuantvOrderApi; null until first requested.
     */
    private HuantvOrderClient couponService = null;

    /**
     * Client returned for DangbeitvOrderApi; null until first requested.
     */
    private DangbeitvOrderClient profileService = null;

    /**
     * Client returned for HuaweitvOrderApi; null until first requested.
     */
    private HuaweitvOrderClient deviceService = null;

    /**
     * Holds the HisensetvOrderClient returned for HisensetvOrderApi; null until first requested.
     */
    private HisensetvOrderApi authService = null;

    /**
     * Client returned for BaiduspeakerOrderApi; null until first requested.
     */
    private BaiduspeakerOrderClient ticketService = null;

    /**
     * Client returned for TmallspeakerOrderApi; null until first requested.
     */
    private TmallOrderClient v2Service = null;

    /**
     * Holds the AlipayQrOrderClient returned for AlipayQrOrderApi; null until first requested.
     */
    private AlipayQrOrderApi tokenService = null;

    /**
     * Client returned for MisoundOrderApi; null until first requested.
     */
    private MisoundOrderClient priceService = null;

    /**
     * Client returned for OssApi; null until first requested.
     */
    private OssClient subscriptionService = null;

    /**
     * Branches match by exact Class identity, so a subinterface, a client class itself or any
     * unlisted type gets null. Each branch builds its client on the first request and returns that
     * same instance afterwards: two calls with ConfigApi.class give one VersionClient. The (M)
     * casts are unchecked, so a type mismatch surfaces as a ClassCastException where the caller
     * assigns the result.
     */
    @Override
    public <M> M get(Class<M> cls) {

        if (cls == ConfigApi.class) {

            if (sessionService == null) {
                sessionService = new VersionClient();
            }
            return (M) sessionService;

        } else if (cls == UserApi.class) {

            if (paymentService == null) {
                paymentService = new UserClient();
            }
            return (M) paymentService;

        } else if (cls == AlipayApi.class) {

            if (receiptService == null) {
                receiptService = new AlipayClient();
            }
            return (M) receiptService;

        } else if (cls == WechatApi.class) {

            if (refreshService == null) {
                refreshService = new WechatClient();
            }
            return (M) refreshService;

        } else if (cls == OppoOrderApi.class) {

            if (statsService == null) {
                statsService = new OppoOrderClient();
            }
            return (M) statsService;

        } else if (cls == VivoOrderApi.class) {

            if (walletService == null) {
                walletService = new VivoOrderClient();
            }
            return (M) walletService;

        } else if (cls == MitvOrderApi.class) {

            if (balanceService == null) {
                balanceService = new MitvOrderClient();
            }
            return (M) balanceService;

        } else if (cls == HuantvOrderApi.class) {

            if (couponService == null) {
                couponService = new HuantvOrderClient();
            }
            return (M) couponService;

        } else if (cls == DangbeitvOrderApi.class) {

            if (profileService == null) {
                profileService = new DangbeitvOrderClient();
            }
            return (M) profileService;

        } else if (cls == HuaweitvOrderApi.class) {

            if (deviceService == null) {
                deviceService = new HuaweitvOrderClient();
            }
            return (M) deviceService;

        } else if (cls == DataFetchApi.class) {

            if (userService == null) {
                userService = new SessionClient();
            }
            return (M) userService;

        } else if (cls == CdkeyApi.class) {

            if (orderService == null) {
                orderService = new CdkeyClient();
            }
            return (M) orderService;

        } else if (cls == MiOrderApi.class) {

            if (configService == null) {
                configService = new MiOrderClient();
            }
            return (M) configService;

        } else if (cls == SubmitRequestApi.class) {

            if (productService == null) {
                productService = new RecordClient();
            }
            return (M) productService;

        } else if (cls == HisensetvOrderApi.class) {

            if (authService == null) {
                authService = new HisensetvOrderClient();
            }
            return (M) authService;

        } else if (cls == BaiduspeakerOrderApi.class) {

            if (ticketService == null) {
                ticketService = new BaiduspeakerOrderClient();
            }
            return (M) ticketService;

        } else if (cls == TmallspeakerOrderApi.class) {

            if (v2Service == null) {
                v2Service = new TmallOrderClient();
            }
            return (M) v2Service;

        } else if (cls == AlipayQrOrderApi.class) {

            if (tokenService == null) {
                tokenService = new AlipayQrOrderClient();
            }
            return (M) tokenService;

        } else if (cls == MisoundOrderApi.class) {

            if (priceService == null) {
                priceService = new MisoundOrderClient();
            }
            return (M) priceService;
        } else if (cls == OssApi.class) {

            if (subscriptionService == null) {
                subscriptionService = new OssClient();
            }
            return (M) subscriptionService;
        }

        // Reached for any type not listed above, including a null class.
        return null;
    }

    /**
     * 清理缓存
     */
    @Override
    public void clear() {
        // Callers that already hold a client keep using it; only later get calls for a cleared
        // type build a fresh instance.
        sessionService = null;

        paymentService = null;

        receiptService = null;

        refreshService = null;

        statsService = null;

        walletService = null;

        balanceService = null;

        couponService = null;

        profileService = null;

        userService = null;

        orderService = null;

        configService = null;

        productService = null;

        authService = null;

        subscriptionService = null;
    }
}
