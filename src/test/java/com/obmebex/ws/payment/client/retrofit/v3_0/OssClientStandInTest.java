/*
 * Checks the OSS client against the content store of the server StandInHosts starts. A file is
 * written under a temporary folder that becomes the content root, then a signed-in account fetches
 * a token and a signed download URL through OssApi, and HttpPlugin downloads from that URL. The
 * same URL with its file name changed is fetched too, to check that the server refuses it.
 */
package com.obmebex.ws.payment.client.retrofit.v3_0;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obmebex.gdx.plugin.HttpPlugin;
import com.obmebex.gdx.plugin.HttpService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.ws.data.v3.OssToken;
import com.obmebex.ws.data.v3.OssUrl;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.OssApi;
import callback.ResultCallback;

/** The OSS client gets a token and a signed download URL, and the file behind it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OssClientStandInTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInHosts hosts;
    private String userId;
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
        // The token and URL requests carry this account's id.
        userId = String.valueOf(hosts.signIn("13800000000").getUserId());
    }

    @After
    public void tearDown() {
        hosts.close();
    }

    @Test
    public void aSignedInUserGetsATokenAndTheFileBehindASignedUrl() throws Exception {
        // The file's path under the root matches the key requested below, so the URL the server
        // signs points at these bytes.
        Path zip = folder.getRoot().toPath().resolve("aiphonics/core/package/a-1.zip");
        Files.createDirectories(zip.getParent());
        Files.write(zip, "zip bytes".getBytes(StandardCharsets.UTF_8));
        // Set after the file is written; the server serves files from under this root.
        hosts.server.content().setRoot(folder.getRoot().toPath());

        // As AliyunOssPlugin and DefaultDownloadableContentPlugin call them.
        PluginBase.typedCache.get(OssApi.class).syncOssToken(userId, "aiphonics", callback());
        OssToken token = (OssToken) StandInHosts.await(answers);
        // The expiration is compared in seconds since the epoch, so the token must last more than
        // a minute from now.
        assertTrue(token.getExpirationTime() > System.currentTimeMillis() / 1000 + 60);

        PluginBase.typedCache.get(OssApi.class).getOssDownloadUrl(userId, "aiphonics", "aiphonics/core/package/a-1.zip", callback());
        // A failure Throwable here would fail the cast to OssUrl.
        String url = ((OssUrl) StandInHosts.await(answers)).getUrl();

        new HttpPlugin().fetchAsync(url, new HttpService.ErrorCallback() {
            // The body is read inside the callback and queued as bytes for the comparison below.
            @Override public void onResponse(HttpService.HttpResponse response) { answers.add(response.readBytes()); }
            @Override public void onFailure(Throwable t) { answers.add(t); }
        });
        assertArrayEquals("zip bytes".getBytes(StandardCharsets.UTF_8), (byte[]) StandInHosts.await(answers));

        // Only the file name in the signed URL is changed, to a file this test never wrote or had
        // signed.
        new HttpPlugin().fetchAsync(url.replace("a-1.zip", "b-1.zip"), new HttpService.ErrorCallback() {
            @Override public void onResponse(HttpService.HttpResponse response) { answers.add(response.getCode()); }
            @Override public void onFailure(Throwable t) { answers.add(t); }
        });
        // 403 Forbidden: the altered URL is refused rather than served.
        assertEquals(403, StandInHosts.await(answers));
    }
}
