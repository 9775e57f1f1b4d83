/*
 * Checks that the purchase query made by PluginBase.accountService.pay lists every product
 * registered on hosts.server with isPurchased false, both for a guest and for a user signed in
 * through hosts.signIn. Setup registers two products under the same module before each test, so a
 * correct answer has exactly two entries. The signed-in case then also calls queryTransactions and
 * expects an empty transaction list. Each callback puts its result or failure into one queue, so a
 * failure makes the cast after await throw.
 */
package com.obmebex.gdx.plugin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;
import com.obmebex.ws.payment.data.v2_0.UserProductInfo;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The purchase query (the account plugin's pay, over UserClient) answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseUserPluginPaymentStandInTest {

    private StandInHosts hosts;
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    private final AccountService.PaymentCallback payment = new AccountService.PaymentCallback() {
        @Override public void onPayment(UserPaymentInfo info) { answers.add(info); }
        @Override public void onFailure(Throwable e) { answers.add(e); }
    };

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
        // Registration order matters: the signed-in test expects course-a at index 0 and course-b
        // at index 1.
        hosts.server.billing().addProduct("aiphonics", "course-a", "Course A", "98.00");
        hosts.server.billing().addProduct("aiphonics", "course-b", "Course B", "128.00");
    }

    @After
    public void tearDown() {
        hosts.close();
    }

    @Test
    public void aGuestOwnsNothing() throws Exception {
        PluginBase.accountService.pay(payment);

        UserPaymentInfo info = (UserPaymentInfo) StandInHosts.await(answers);
        assertEquals(2, info.getProducts().size());
        for (UserProductInfo product : info.getProducts()) {
            // The product id is the assertion message, so a failure names which product came back
            // as purchased.
            assertFalse(product.productId, product.isPurchased);
        }
    }

    @Test
    public void aSignedInUserOwnsNothingAndHasNoTransactions() throws Exception {
        hosts.signIn("13800000000");

        PluginBase.accountService.pay(payment);
        UserPaymentInfo info = (UserPaymentInfo) StandInHosts.await(answers);
        assertEquals("course-a", info.getProducts().get(0).productId);
        assertEquals("aiphonics", info.getProducts().get(0).moduleId);
        assertFalse(info.getProducts().get(0).isPurchased);
        assertFalse(info.getProducts().get(1).isPurchased);

        // This callback adds to the same answers queue, so the next await returns the transaction
        // reply or its failure.
        PluginBase.accountService.queryTransactions(new AccountService.TransactionCallback() {
            @Override public void onTransactions(UserTransactionInfo transactions) { answers.add(transactions); }
            @Override public void onFailure(Throwable e) { answers.add(e); }
        });
        assertTrue(((UserTransactionInfo) StandInHosts.await(answers)).getTransactions().isEmpty());
    }
}
