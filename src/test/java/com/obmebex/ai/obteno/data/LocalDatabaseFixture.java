package com.obmebex.ai.obteno.data;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.IWebSocketClient;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's local database (ObtenoDatabase, as AppLifecycle.initialize sets it) over files in a
 * folder of the test's own: Gdx.files' local (and, if given, internal) files are read there. The
 * device is offline, so nothing is synced; the log's event keys are collected.
 */
public final class LocalDatabaseFixture {

    public final File folder;
    public final List<String> events = new CopyOnWriteArrayList<>();

    private final Files previousFiles = Gdx.files;
    private final IWebSocketClient previousClient = Plugins.webSocketClient;
    private final ILogPlugin previousLog = PluginBase.logPlugin;

    public LocalDatabaseFixture(File folder, File internal) {
        this.folder = folder;
        Gdx.files = new Redirected(folder, internal);
        Plugins.webSocketClient = (IWebSocketClient) Proxy.newProxyInstance(IWebSocketClient.class.getClassLoader(),
                new Class<?>[] {IWebSocketClient.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        PluginBase.logPlugin = (category, key, fields) -> events.add(key);
        open();
    }

    /** As the app starts: a new ObtenoDatabase, init() (which opens or creates the file). */
    public void open() {
        Plugins.localDatabase = new ObtenoDatabase();
        Plugins.localDatabase.init();
    }

    /** As the app quits and starts again: dispose() (queued), then a new database on the same file. */
    public void restart() throws InterruptedException {
        close();
        open();
    }

    public void close() throws InterruptedException {
        Plugins.localDatabase.dispose();
        long end = System.currentTimeMillis() + 10_000;
        while (Plugins.localDatabase.isOpen()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the database did not close");
            }
            Thread.sleep(10);
        }
    }

    public void stop() throws InterruptedException {
        close();
        Plugins.localDatabase = null;
        Plugins.webSocketClient = previousClient;
        PluginBase.logPlugin = previousLog;
        Gdx.files = previousFiles;
    }

    /** libGDX's headless files, with local (and internal) paths under the test's folders. */
    private static final class Redirected implements Files {
        private final HeadlessFiles files = new HeadlessFiles();
        private final File local;
        private final File internal;

        Redirected(File local, File internal) {
            this.local = local;
            this.internal = internal;
        }

        @Override
        public FileHandle getFileHandle(String path, FileType type) {
            if (type == FileType.Local) {
                return local(path);
            }
            if (type == FileType.Internal) {
                return internal(path);
            }
            return files.getFileHandle(path, type);
        }

        @Override
        public FileHandle classpath(String path) {
            return files.classpath(path);
        }

        @Override
        public FileHandle internal(String path) {
            return internal == null ? files.internal(path) : files.absolute(new File(internal, path).getPath());
        }

        @Override
        public FileHandle external(String path) {
            return files.external(path);
        }

        @Override
        public FileHandle absolute(String path) {
            return files.absolute(path);
        }

        @Override
        public FileHandle local(String path) {
            return files.absolute(new File(local, path).getPath());
        }

        @Override
        public String getExternalStoragePath() {
            return files.getExternalStoragePath();
        }

        @Override
        public boolean isExternalStorageAvailable() {
            return false;
        }

        @Override
        public String getLocalStoragePath() {
            return local.getPath() + File.separator;
        }

        @Override
        public boolean isLocalStorageAvailable() {
            return true;
        }
    }
}
