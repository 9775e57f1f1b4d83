/*
 * Drives AlipayPaymentHandler.verifyPayment against the server that StandInHosts starts, with
 * PaymentManager, the libGDX application and the plugins set up for an Android run. Each test
 * signs in, creates an order through the AlipayApi client, marks it paid on the server if asked,
 * and then waits on one queue for the first PaymentResult the manager's listener delivers. Static
 * state is replaced in setUp and restored or cleared in tearDown, so no test relies on what an
 * earlier one left.
 */
package com.obmebex.lib.payment.handler.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.AssetBundleResolver;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.DefaultStatisticsPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.ws.data.v3.AlipayOrderV3;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import lib.rmad.app.AppHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import api.AlipayApi;
import callback.ResultCallback;
import payment.PaymentManager;
import result.PaymentResult;

/**
 * After the Alipay app reports a payment, the handler asks the payment server (its
 * stand-in) whether the product is now bought; only the server's answer counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentVerificationTest {

    private StandInHosts hosts;
    private Activity activity;
    /**
     * The Gdx.app that was there before the test, put back in tearDown.
     */
    private com.badlogic.gdx.Application previousApp;
    /**
     * One queue for every asynchronous answer: orders and errors from createOrder and
     * PaymentResults from the payment listener, read in arrival order.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
        // The product is registered under AppConfig.APP_NAME with id "a", the group and id given
        // to PaymentManager below, so the order and the purchase check refer to the same product.
        hosts.server.billing().addProduct(AppConfig.APP_NAME, "a", "Course a", "98.00");
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        previousApp = Gdx.app;
        // The proxy answers getType with Android and every other call with null, so only getType
        // and methods returning objects or void can be called on it; a method returning a
        // primitive would fail to unbox null.
        Gdx.app = (com.badlogic.gdx.Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.badlogic.gdx.Application.class}, (proxy, method, args) ->
                        method.getName().equals("getType") ? com.badlogic.gdx.Application.ApplicationType.Android : null);
        Plugins.storageManager.addStorages(new AssetBundleResolver());
        Plugins.gameLauncher = new GameLauncher();
        PluginBase.paymentPlugin = new DefaultStatisticsPlugin();
        activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Clearing the singleton makes the next getInstance give this test its own manager, so the
        // group, id and listener set below belong to this test only.
        PaymentManager.instance = null;
        PaymentManager.getInstance().setProductGroup(AppConfig.APP_NAME);
        PaymentManager.getInstance().setProductId("a");
        PaymentManager.getInstance().setListener(new PaymentManager.PaymentListener() {
            // Start and final results both go to the queue; the tests read only the first one that
            // arrives.
            @Override public void onPayStart(Activity activity, PaymentResult result) { answers.add(result); }
            @Override public void onPayResult(PaymentResult result) { answers.add(result); }
        });
    }

    @After
    public void tearDown() {
        // Resets every static set in setUp, then closes the server last.
        PaymentManager.instance = null;
        PluginBase.paymentPlugin = null;
        Plugins.gameLauncher = null;
        Plugins.storageManager.clearStorages();
        Gdx.app = previousApp;
        hosts.close();
    }

    private String orderAndPay(boolean paid) throws InterruptedException {
        // The order is placed for the signed-in account's id, passed as a string.
        String userId = String.valueOf(hosts.signIn("13800000000").getUserId());
        PluginBase.typedCache.get(AlipayApi.class).createOrder(userId, "a", AppConfig.APP_NAME, "order-1", "test",
                new ResultCallback<AlipayOrderV3>() {
                    @Override public void onSuccess(AlipayOrderV3 order) { answers.add(order); }
                    @Override public void onFailure(Throwable e) { answers.add(e); }
                });
        // Fails at once if createOrder reported an error instead of an order.
        assertTrue(StandInHosts.await(answers) instanceof AlipayOrderV3);
        // The first order the billing lists is taken as this test's order.
        String orderId = hosts.server.billing().orders().get(0).orderId;
        if (paid) {
            // markPaid is asserted true so a refusal on the server shows here rather than as a
            // later verification failure.
            assertTrue(hosts.server.billing().markPaid(orderId));
        }
        return orderId;
    }

    /** Job: a payment the server has recorded is confirmed to the game. */
    @Test
    public void aPaymentTheServerRecordedIsConfirmed() throws Exception {
        orderAndPay(true);
        new AlipayPaymentHandler(activity).verifyPayment(activity);

        PaymentResult result = (PaymentResult) StandInHosts.await(answers);
        // Status 0 is the confirmation; the plugin check below shows the purchase was also
        // recorded.
        assertEquals(0, result.getStatus());
        assertTrue(PluginBase.paymentPlugin.isPurchased(AppConfig.APP_NAME, "a"));
    }

    /** An order the server holds unpaid fails as "not verified" (code 2) after the ten attempts. */
    @Test
    public void anUnpaidOrderFailsVerificationAndBuysNothing() throws Exception {
        orderAndPay(false);
        new AlipayPaymentHandler(activity).verifyPayment(activity);

        PaymentResult result = (PaymentResult) StandInHosts.await(answers);
        assertEquals(1, result.getStatus());
        assertEquals(2, result.getCode());
        assertTrue(!PluginBase.paymentPlugin.isPurchased(AppConfig.APP_NAME, "a"));
    }

    /** With the server out of reach, the failure is the network one (code 1). */
    @Test
    public void anUnreachableServerFailsWithTheNetworkCode() throws Exception {
        orderAndPay(true);
        // Closing the server before verifying leaves the handler nothing to ask; tearDown closes
        // it again.
        hosts.close();
        new AlipayPaymentHandler(activity).verifyPayment(activity);

        PaymentResult result = (PaymentResult) StandInHosts.await(answers);
        assertEquals(1, result.getStatus());
        assertEquals(1, result.getCode());
    }
}
