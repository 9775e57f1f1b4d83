/*
 * Drives sign-in through PluginBase.accountService.purchase with a phone number, the account type
 * "tel" and a code, collecting the outcome through one shared callback into a queue. With no rule
 * on hosts.server the sign-in is refused with a code 101 body in the error message and nobody is
 * signed in; once the test allows one account and code, only that code signs in, and the returned
 * token must be signed in on the server and match the plugin's state.
 */
package com.obmebex.gdx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in flow (LoginPlugin over UserClient) up to the account server's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPluginStandInTest {

    private StandInHosts hosts;
    /**
     * Both callback paths add to this queue, so each await returns either a UserInfoV3 or a
     * Throwable, and the tests check the type before casting.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
    private final AccountService.LoginCallback callback = new AccountService.LoginCallback() {
        @Override public void onLogin(UserInfoV3 account) { answers.add(account); }
        @Override public void onFailure(Throwable e) { answers.add(e); }
    };

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
    }

    @After
    public void tearDown() {
        hosts.close();
    }

    @Test
    public void signInIsRefusedAndNobodyIsSignedIn() throws Exception {
        PluginBase.accountService.purchase("13800000000", "tel", "", "1234", callback);

        Object answer = StandInHosts.await(answers);
        assertTrue(answer instanceof Throwable);
        assertTrue(((Throwable) answer).getMessage().contains("\"code\":101"));
        assertFalse(PluginBase.accountService.isLoggedIn());
    }

    @Test
    public void onlyAnAccountTheTestAllowedSignsIn() throws Exception {
        hosts.server.accounts().allowSignIn("tel", "13800000000", "2468");

        // A wrong code for the allowed account still fails before the right code is tried.
        PluginBase.accountService.purchase("13800000000", "tel", "", "1357", callback);
        assertTrue(StandInHosts.await(answers) instanceof Throwable);

        PluginBase.accountService.purchase("13800000000", "tel", "", "2468", callback);
        UserInfoV3 user = (UserInfoV3) StandInHosts.await(answers);
        assertNotNull(user.getUserToken());
        assertTrue(hosts.server.accounts().isSignedIn(user.getUserToken()));
        assertTrue(PluginBase.accountService.isLoggedIn());
        // The plugin's getLoginType is expected to give back the same value as the answer's user
        // id.
        assertEquals(user.getUserId(), PluginBase.accountService.getLoginType());
    }
}
