/*
 * Fetches the version file through HttpPlugin from the path under Environment2.ossUrl and checks
 * that its JSON body carries the version policy set on hosts.server beforehand. The callback puts
 * either the body string or the failure into a queue, and StandInHosts.await hands it back to the
 * test thread, so a failure arrives as a Throwable and the cast to String fails the test.
 */
package com.obmebex.gdx.plugin;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config2.Environment2;

/** The version file, fetched where VersionChecker fetches it, is the version server's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpPluginVersionStandInTest {

    /**
     * Created before each test and closed after it, so server settings from one test do not carry
     * into the next.
     */
    private StandInHosts hosts;

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
    }

    @After
    public void tearDown() {
        hosts.close();
    }

    @Test
    public void theVersionFileCarriesTheServersPolicy() throws Exception {
        // Only a deny rule is set, so the body should list no allowed versions and exactly this
        // one denied pattern.
        hosts.server.content().denyVersions("0.9.*");
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

        new HttpPlugin().fetchAsync(Environment2.ossUrl + "/aiphonics/version/v1.json", new HttpService.ErrorCallback() {
            @Override public void onResponse(HttpService.HttpResponse response) { answers.add(response.readString()); }
            @Override public void onFailure(Throwable t) { answers.add(t); }
        });

        JsonValue policy = new JsonReader().parse((String) StandInHosts.await(answers));
        assertEquals(0, policy.get("allow").size);
        assertEquals("0.9.*", policy.get("deny").getString(0));
    }
}
