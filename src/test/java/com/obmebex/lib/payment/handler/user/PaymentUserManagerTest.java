/*
 * Tests PaymentUserManager.restore against the account server StandInHosts starts. setUp installs
 * the plugins and clears the manager's singleton, and each test signs in with a phone number and a
 * code and reads the PaymentStatus the result listener delivers. Status, code and message are
 * checked together with whether the account service reports a login.
 */
package com.obmebex.lib.payment.handler.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.AndroidResource;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import lib.rmad.app.AppHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import payment.PaymentManager;
import result.PaymentStatus;

/**
 * The phone sign-in of the payment screens, as the login screen
 * (BasePaymentLoginFragment.loginWithPhone) calls it, up to the account server stand-in's answer,
 * and the status it turns that answer into.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentUserManagerTest {

    private static final String PHONE = "13800000000";

    private StandInHosts hosts;
    /**
     * Success and failure both land in this queue, so a test reads one PaymentStatus whichever way
     * the sign-in went.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    private final PaymentManager.PaymentResultListener listener = new PaymentManager.PaymentResultListener() {
        @Override public void onPaySuccess(PaymentStatus status) { answers.add(status); }
        @Override public void onPayFailed(PaymentStatus status) { answers.add(status); }
    };

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
        AppHolder.setApplication(RuntimeEnvironment.getApplication());
        // Clearing the singleton gives each test a manager that works with this test's plugins.
        PaymentUserManager.instance = null;
    }

    @After
    public void tearDown() {
        PaymentUserManager.instance = null;
        hosts.close();
    }

    private PaymentStatus signIn(String phone, String code) throws InterruptedException {
        // The phone number is passed both as the account id and as the phone, with "tel" as the
        // sign-in type; the status is awaited while the main looper runs.
        PaymentUserManager.getInstance().restore(phone, phone, "tel", code, listener);
        return (PaymentStatus) StandInHosts.await(answers);
    }

    /** Job: a phone number and the code the server takes sign the player in. */
    @Test
    public void aPhoneAndTheCodeTheServerTakesSignThePlayerIn() throws Exception {
        // The server accepts only this code for this phone and type, which the next test relies on
        // when it sends another code.
        hosts.server.accounts().allowSignIn("tel", PHONE, "246810");

        PaymentStatus status = signIn(PHONE, "246810");
        // Status 0 marks success, matched by the login_success text and a logged-in account
        // service.
        assertEquals(0, status.getStatus());
        assertTrue(PluginBase.accountService.isLoggedIn());
        assertEquals(RuntimeEnvironment.getApplication().getString(AndroidResource.string.login_success), status.getMessage());
    }

    /** The server's refusal (code 101) is shown as the network message; the player stays out. */
    @Test
    public void aRefusedCodeFailsWithTheNetworkMessageAndNobodyIsSignedIn() throws Exception {
        hosts.server.accounts().allowSignIn("tel", PHONE, "246810");

        // A code the server did not allow: the failure comes back as status 1 with code 1 and the
        // network error's text.
        PaymentStatus status = signIn(PHONE, "135790");
        assertEquals(1, status.getStatus());
        assertEquals(1, status.getCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(AndroidResource.string.login_error_network), status.getMessage());
        assertFalse(PluginBase.accountService.isLoggedIn());
    }

    @Test
    public void withoutAnAccountIdTheSignInFailsWithTheInvalidAccountCode() throws Exception {
        // A null account id is refused without a request: the answer is polled at once with no
        // waiting, so it must already be queued when restore returns.
        PaymentUserManager.getInstance().restore(null, PHONE, "tel", "246810", listener);
        PaymentStatus status = (PaymentStatus) answers.poll();
        // Code 6 goes with the invalid-account text checked next.
        assertEquals(6, status.getCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(AndroidResource.string.login_error_invalid_account), status.getMessage());
        assertFalse(PluginBase.accountService.isLoggedIn());
    }
}
