/*
 * Checks the Alipay and WeChat order clients, reached through the Retrofit service provider,
 * against the billing of the server StandInHosts starts. setUp registers the product course-a and
 * signs in an account whose id every request carries. Each test then places orders and waits for
 * each answer on a shared queue. It compares the answers with what the billing records and with
 * what the account service's payment and transaction queries report.
 */
package com.obmebex.ws.payment.client.retrofit.v3_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.ws.data.v3.AlipayOrderV3;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.data.v3.WechatNativeOrderV3;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.AlipayApi;
import api.WechatApi;
import callback.ResultCallback;
import standin.server.Billing;

/** The payment clients' orders are kept by the payment server and stay unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderClientsStandInTest {

    private StandInHosts hosts;
    private String userId;
    /**
     * Results and errors from every callback go to this queue, so a failure arriving where a
     * result is expected shows up as a ClassCastException on the cast.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    private <T> ResultCallback<T> callback() {
        return new ResultCallback<T>() {
            @Override public void onSuccess(T result) { answers.add(result); }
            @Override public void onFailure(Throwable e) { answers.add(e); }
        };
    }

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
        // Its 98.00 price is what the WeChat order has to report.
        hosts.server.billing().addProduct("aiphonics", "course-a", "Course A", "98.00");
        userId = String.valueOf(hosts.signIn("13800000000").getUserId());
    }

    @After
    public void tearDown() {
        hosts.close();
    }

    @Test
    public void ordersAreKeptAndReportedUnpaid() throws Exception {
        // As AlipayPaymentHandler and WechatNativePaymentHandler call them.
        PluginBase.typedCache.get(AlipayApi.class).createOrder(userId, "course-a", "aiphonics", "order-1", "test", callback());
        // Each order is awaited before the next is placed, so the billing lists the Alipay order
        // first and the WeChat order second.
        AlipayOrderV3 alipay = (AlipayOrderV3) StandInHosts.await(answers);
        PluginBase.typedCache.get(WechatApi.class).createNativeOrder(userId, "course-a", "aiphonics", "test", StandInHosts.DEVICE_ID, callback());
        WechatNativeOrderV3 wechat = (WechatNativeOrderV3) StandInHosts.await(answers);

        List<Billing.Order> orders = hosts.server.billing().orders();
        assertEquals(2, orders.size());
        // The signed Alipay order string has to carry the order id the billing assigned.
        assertTrue(alipay.getSignedOrder().contains("out_trade_no=" + orders.get(0).orderId));
        assertEquals("98.00", wechat.getPrice());
        // The QR code has to end in the path of the second billing order.
        assertTrue(wechat.getQrCode().endsWith("/standin/orders/" + orders.get(1).orderId));
        // Creating an order does not pay it; both stay unpaid.
        for (Billing.Order order : orders) {
            assertEquals(Billing.UNPAID, order.status);
        }

        PluginBase.accountService.pay(new AccountService.PaymentCallback() {
            @Override public void onPayment(UserPaymentInfo info) { answers.add(info); }
            @Override public void onFailure(Throwable e) { answers.add(e); }
        });
        // The account service's payment query still reports the first product as not purchased.
        assertFalse(((UserPaymentInfo) StandInHosts.await(answers)).getProducts().get(0).isPurchased);
    }

    @Test
    public void onlyTheTestsOwnCallPaysAnOrder() throws Exception {
        PluginBase.typedCache.get(AlipayApi.class).createOrder(userId, "course-a", "aiphonics", "order-1", "test", callback());
        StandInHosts.await(answers);
        // markPaid on the server is the only step in this test that pays the order.
        assertTrue(hosts.server.billing().markPaid(hosts.server.billing().orders().get(0).orderId));

        PluginBase.accountService.queryTransactions(new AccountService.TransactionCallback() {
            @Override public void onTransactions(UserTransactionInfo transactions) { answers.add(transactions); }
            @Override public void onFailure(Throwable e) { answers.add(e); }
        });
        UserTransactionInfo transactions = (UserTransactionInfo) StandInHosts.await(answers);
        // The paid order appears as a transaction for course-a.
        assertEquals("course-a", transactions.getTransactions().get(0).productId);
    }

    @Test
    public void anOrderForAProductNotSoldIsRefused() throws Exception {
        // course-z is not among the products setUp added.
        PluginBase.typedCache.get(AlipayApi.class).createOrder(userId, "course-z", "aiphonics", "order-2", "test", callback());
        assertTrue(StandInHosts.await(answers) instanceof Throwable);
        // A refused order leaves no record in the billing.
        assertTrue(hosts.server.billing().orders().isEmpty());
    }
}
