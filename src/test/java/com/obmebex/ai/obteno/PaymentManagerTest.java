package com.obmebex.ai.obteno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.DefaultStatisticsPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.ws.data.v3.AlipayOrderV3;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.AlipayApi;
import callback.ResultCallback;

/**
 * The purchase rules (what is offered, what is open) over the products the payment
 * server reports, as the launcher wires them (PluginRegistry's payment plugin, the app's content
 * storage). The billing stand-in answers unpaid; the checks are only observed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentManagerTest {

    private StandInHosts hosts;
    private PaymentManager payments;
    private PaymentManager globalPayments;
    private com.badlogic.gdx.Application previousApp;
    /**
     * Holds callback results (the "synced" marker, an order or a Throwable) so the test thread can
     * wait on background answers in order.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
        // Four products under the app name, all priced alike; an unpaid player is expected to see
        // only "a" and "a2z" of them.
        for (String product : new String[] {"a", "a2z", "b2z", "n2z"}) {
            hosts.server.billing().addProduct(AppConfig.APP_NAME, product, "Course " + product, "98.00");
        }
        previousApp = Gdx.app;
        // The proxy answers getType with Android and runs a posted Runnable at once on the calling
        // thread, so posted work has finished before a callback fires; every other method answers
        // null.
        Gdx.app = (com.badlogic.gdx.Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.badlogic.gdx.Application.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getType": return com.badlogic.gdx.Application.ApplicationType.Android;
                        case "postRunnable": ((Runnable) args[0]).run(); return null;
                        default: return null;
                    }
                });
        Plugins.storageManager.addStorages(new AssetBundleResolver());
        Plugins.gameLauncher = new GameLauncher();
        PluginBase.paymentPlugin = new DefaultStatisticsPlugin();
        payments = new PaymentManager();
        // The global manager is kept here so tearDown can restore it.
        globalPayments = AppGlobals.paymentManager;
        AppGlobals.paymentManager = payments;
    }

    @After
    public void tearDown() {
        AppGlobals.paymentManager = globalPayments;
        PluginBase.paymentPlugin = null;
        Plugins.gameLauncher = null;
        Plugins.storageManager.clearStorages();
        Gdx.app = previousApp;
        hosts.close();
    }

    private void syncProducts() throws InterruptedException {
        PluginBase.paymentPlugin.execute(new AsyncCallback() {
            @Override public void onSuccess() { answers.add("synced"); }
            @Override public void onFailure(Throwable t) { answers.add(t); }
        });
        // Waits for the next answer; a Throwable answer becomes the cause of the AssertionError.
        Object answer = StandInHosts.await(answers);
        if (!"synced".equals(answer)) {
            throw new AssertionError("product sync failed", (Throwable) answer);
        }
    }

    /** Job: an unpaid player is offered the first tier, and only the preview chapter opens. */
    @Test
    public void anUnpaidPlayerIsOfferedTheFirstTierAndOnlyThePreviewOpens() throws Exception {
        syncProducts();

        // Without a purchase, the first tier "a" and its bundle "a2z" are offered, while "b2z" and
        // "n2z" are not.
        assertArrayEquals(new String[] {"a", "a2z"}, payments.getProductIds());
        assertTrue(payments.isUnlocked("a", "chapter1"));
        assertFalse(payments.isUnlocked("a", "chapter2"));
        assertFalse(payments.isUnlocked("b", "chapter1"));
        assertFalse(payments.ownsProduct("a"));
        assertFalse(payments.hasBasicBundle());
        assertFalse(payments.isUnlocked(1));
    }

    /** Once the first tier is paid, the next tier is offered and the first room floor opens. */
    @Test
    public void aPaidFirstTierOffersTheNextAndOpensTheFirstFloorOnly() throws Exception {
        // Signs in with a phone number so the order is created for a known user id.
        String userId = String.valueOf(hosts.signIn("13800000000").getUserId());
        PluginBase.typedCache.get(AlipayApi.class).createOrder(userId, "a", AppConfig.APP_NAME, "order-1", "test",
                new ResultCallback<AlipayOrderV3>() {
                    @Override public void onSuccess(AlipayOrderV3 order) { answers.add(order); }
                    @Override public void onFailure(Throwable e) { answers.add(e); }
                });
        assertTrue(StandInHosts.await(answers) instanceof AlipayOrderV3);
        syncProducts();
        // The order exists on the server, but until it is paid the sync still offers the first
        // tier.
        assertArrayEquals("an unpaid order buys nothing", new String[] {"a", "a2z"}, payments.getProductIds());

        // Marks the first recorded order paid on the server, so the next sync reports product "a"
        // as owned.
        assertTrue(hosts.server.billing().markPaid(hosts.server.billing().orders().get(0).orderId));
        syncProducts();
        assertArrayEquals(new String[] {"b2z"}, payments.getProductIds());
        assertTrue(payments.hasBasicBundle());
        // After the first tier is paid, only floor 1 is open: floors 0 and 2 stay locked.
        assertTrue(payments.isUnlocked(1));
        assertFalse(payments.isUnlocked(2));
        assertFalse(payments.isUnlocked(0));
        assertFalse(payments.hasAllBundles());
    }
}
