package com.obmebex.lib.gdx.core.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.storage.Storage;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.DownloadService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.testing.HeadlessEngine;
import com.obmebex.lib.gdx.core.ui.dialog.download.DownloadGame;
import com.obmebex.lib.gdx.core.ui.dialog.download.UiDialogDownloadGame;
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

    /** The download service: a download goes on until the test ends it; cancel stops it. */
    static class PendingDownloadService implements DownloadService {
        DownloadCallbacks running;

        public void download(String url, String filepath, DownloadCallbacks callbacks) {
            running = callbacks;
        }

        public boolean isDownloaded(String url, String filePath) {
            return false;
        }

        public void pause() {
        }

        public void resume() {
        }

        public void cancel() {
            running = null;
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

    /**
     * With the lib's own download dialog (the manager's default), a download that runs to its end
     * shows the dialog meanwhile and does not leave it up. The launcher puts a popup up at once:
     * the lib dialog ships no layout to load; closing it is the launcher's own.
     */
    @Test
    public void aFinishedDownloadDoesNotLeaveTheLibDownloadDialogUp() {
        HeadlessEngine.start();
        try {
            GameLauncher launcher = new GameLauncher() {
                @Override
                public synchronized void addPopupGame(JadeGame game, Runnable... callbacks) {
                    if (!getPopupGames().contains(game)) {
                        getPopupGames().add(game);
                    }
                }
            };
            Plugins.gameLauncher = launcher;
            launcher.init();
            launcher.create();
            PendingDownloadService service = new PendingDownloadService();
            Plugins.downloadService = service;
            // not on mobile data, so no confirm dialog comes first
            Plugins.webSocketClient = answering(com.obmebex.gdx.plugin.IWebSocketClient.class, false);
            IapManager manager = new IapManager(answering(Storage.class, false));
            UiDialogDownloadGame dialog = UiDialogDownloadGame.getInstance();

            manager.purchase("pack1");
            HeadlessEngine.frames(launcher, 2, 0.1f);
            DownloadService.DownloadCallbacks download = service.running;
            assertNotNull("the download goes on", download);
            download.onStart();
            assertTrue("the dialog is up while downloading", launcher.getPopupGames().contains(dialog));
            download.onProgress(0.5f);
            download.onSuccess();
            service.running = null;
            HeadlessEngine.frames(launcher, 2, 0.1f);

            assertFalse("the finished download leaves no dialog up", launcher.getPopupGames().contains(dialog));
        } finally {
            HeadlessEngine.stop();
        }
    }
}
