package com.obmebex.lib.gdx.core.iap;

import static org.junit.Assert.assertEquals;

import app.storage.Storage;
import com.obmebex.gdx.plugin.DownloadService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.ui.dialog.download.DownloadGame;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * A content download's events reach the download dialog: a finished download closes it as
 * complete, not as failed (the failure path tells the user to check the network).
 */
public class IapManagerTest {

    /** The download dialog, recording the events it gets. */
    static class RecordingDownloadGame extends DownloadGame {
        final List<String> events = new ArrayList<>();

        @Override
        public String getPackageName() {
            return "core";
        }

        @Override
        public String getGameName() {
            return "download";
        }

        @Override
        public void onStart(String url) {
            events.add("start " + url);
        }

        @Override
        public void onProgress(String url, float progress) {
            events.add("progress " + url + " " + progress);
        }

        @Override
        public void onError(String url) {
            events.add("error " + url);
        }

        @Override
        public void onComplete(String url) {
            events.add("complete " + url);
        }

        @Override
        public void onCancel(String url) {
            events.add("cancel " + url);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object booleanAnswer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> returnType = method.getReturnType();
            if (returnType == boolean.class) {
                return booleanAnswer;
            }
            if (returnType == String.class) {
                return "lessons";
            }
            return null;
        });
    }

    @After
    public void tearDown() {
        Plugins.downloadService = null;
        Plugins.webSocketClient = null;
    }

    @Test
    public void aFinishedDownloadClosesTheDialogAsComplete() {
        // the download service runs a whole download at once
        Plugins.downloadService = new DownloadService() {
            public void download(String url, String filepath, DownloadCallbacks callbacks) {
                callbacks.onStart();
                callbacks.onProgress(0.5f);
                callbacks.onSuccess();
            }

            public boolean isDownloaded(String url, String filePath) {
                return false;
            }

            public void pause() {
            }

            public void resume() {
            }

            public void cancel() {
            }
        };
        // not on mobile data, so no confirm dialog comes first
        Plugins.webSocketClient = answering(com.obmebex.gdx.plugin.IWebSocketClient.class, false);
        IapManager manager = new IapManager(answering(Storage.class, false));
        RecordingDownloadGame dialog = new RecordingDownloadGame();
        manager.setDownloadGame(dialog);

        manager.purchase("pack1");

        List<String> events = dialog.events;
        assertEquals("start pack1", events.get(events.size() - 3));
        assertEquals("progress pack1 0.5", events.get(events.size() - 2));
        assertEquals("complete pack1", events.get(events.size() - 1));
        assertEquals(false, events.contains("error pack1"));
    }
}
