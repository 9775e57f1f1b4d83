/*
 * Sets up the static plugins and server that the payment client tests share. The constructor
 * starts and publishes a StandInServer, selects the release environment, points the payment base
 * URL at that environment's apiUrl and installs an in-memory key-value store, a thread executor, a
 * device proxy, a logger, the Retrofit service provider and the login plugin. Tests create one in
 * setUp and close it in tearDown; signIn and await are the helpers they use to get a signed-in
 * account and to wait for answers delivered on the main looper.
 */
package com.obmebex.ws.payment.client.retrofit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obmebex.gdx.log.LogManager;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.AsyncTaskPlugin;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.IKeyValueStore;
import com.obmebex.gdx.plugin.LoginPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.RetrofitServiceProvider;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.payment.client.retrofit.v2_0.PaymentBaseUrl;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.config2.Environment2;
import standin.server.StandInServer;

/**
 * Joins the program's own clients to the servers' stand-in as the launcher does: the setting
 * app.hosts names the stand-in, Environment2 takes the environment, the payment base URL is
 * apiUrl + "/payment/" (GdxAndroidLauncher.configPaymentServer), and the plugins the clients reach
 * (RetrofitServiceProvider, LoginPlugin, the thread executor, a key-value store in memory and a
 * device) are in place.
 */
public final class StandInHosts implements AutoCloseable {

    /**
     * The device id the proxy reports, public so tests can send the same id in requests.
     */
    public static final String DEVICE_ID = "device-under-test";

    public final StandInServer server;

    public StandInHosts() throws IOException {
        server = StandInServer.start().publish();
        Environment2.setEnvironment("release");
        // apiUrl is read only after setEnvironment, so the base URL follows the release
        // environment just chosen.
        PaymentBaseUrl.setBaseUrl(Environment2.apiUrl + "/payment/");

        // Each plugin goes into a static field, so a later StandInHosts replaces the plugins of an
        // earlier one.
        Plugins.keyValueStore = new MemoryStore();
        Plugins.threadExecutor = new AsyncTaskPlugin();
        Plugins.cloudService = device();
        PluginBase.logPlugin = new LogManager();
        PluginBase.typedCache = new RetrofitServiceProvider();
        PluginBase.accountService = new LoginPlugin();
    }

    @Override
    public void close() {
        // After close the clients can no longer reach the server, which a payment test uses to get
        // the network failure.
        server.close();
    }

    /** Signs an account in through LoginPlugin, after the test's own call allowed it. */
    public UserInfoV3 signIn(String phoneNumber) throws InterruptedException {
        // The code allowed here and the one sent below are the same, so the sign-in is accepted.
        server.accounts().allowSignIn("tel", phoneNumber, "2468");
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        // The account service's purchase call carries the sign-in: phone, type "tel", an empty
        // third argument and the allowed code.
        PluginBase.accountService.purchase(phoneNumber, "tel", "", "2468", new AccountService.LoginCallback() {
            @Override public void onLogin(UserInfoV3 account) { answers.add(account); }
            @Override public void onFailure(Throwable e) { answers.add(e); }
        });
        Object answer = await(answers);
        // Anything but an account is the failure Throwable, rethrown as the AssertionError's cause
        // so the test shows why sign-in failed.
        if (!(answer instanceof UserInfoV3)) {
            throw new AssertionError("sign-in failed", (Throwable) answer);
        }
        return (UserInfoV3) answer;
    }

    /**
     * Waits for an answer; Retrofit hands its answers to the main looper, which the test thread
     * runs meanwhile.
     */
    public static <T> T await(BlockingQueue<T> answers) throws InterruptedException {
        // The 10-second deadline gives up to about 500 rounds of idling the looper and waiting 20
        // ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper on this thread is what delivers Retrofit's queued answers;
            // polling alone would wait out the full 10 s.
            shadowOf(Looper.getMainLooper()).idle();
            T answer = answers.poll(20, TimeUnit.MILLISECONDS);
            if (answer != null) {
                return answer;
            }
        }
        // fail throws AssertionError, so the null below is never returned.
        fail("no answer within 10 s");
        return null;
    }

    /** The device the clients ask for its id, model, version and channel. */
    private static DialogPlugin device() {
        // A dynamic proxy answers the device questions the clients ask by method name, with fixed
        // values.
        return (DialogPlugin) Proxy.newProxyInstance(DialogPlugin.class.getClassLoader(), new Class<?>[] {DialogPlugin.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDeviceId": return DEVICE_ID;
                        case "getDeviceModel": return "robolectric";
                        case "getGameVersion": return "1.0.0";
                        case "getVersionName": return "1.0.0";
                        case "getChannel": return "test";
                        case "getAppId": return "aiphonics";
                        case "toString": return "device under test";
                        // identityHashCode and reference equality keep the proxy usable as a map
                        // key and in comparisons.
                        case "hashCode": return System.identityHashCode(proxy);
                        case "equals": return proxy == args[0];
                        default:
                            // Other methods get a default for their return type: false or zero for
                            // the five primitive types handled, since a proxy cannot return null
                            // for them, and null for objects and void; a method returning char,
                            // byte or short would fail to unbox null.
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) return false;
                            if (type == int.class) return 0;
                            if (type == long.class) return 0L;
                            if (type == float.class) return 0f;
                            if (type == double.class) return 0d;
                            return null;
                    }
                });
    }

    /** The persistent store, kept in memory. */
    private static final class MemoryStore implements IKeyValueStore {
        /**
         * ConcurrentHashMap lets threads other than the test's read and write the store; it takes
         * no null keys or values, so a put with null throws.
         */
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        @Override
        public boolean containsKey(String key) {
            return values.containsKey(key);
        }

        @Override
        public <T> T get(String key, Class<T> clazz) {
            // A missing key gives null; a stored value of another type throws ClassCastException.
            return clazz.cast(values.get(key));
        }

        @Override
        public boolean put(String key, Object value) {
            values.put(key, value);
            // Every put reports success.
            return true;
        }

        @Override
        public boolean remove(String key) {
            // True only if the key held a value.
            return values.remove(key) != null;
        }
    }
}
