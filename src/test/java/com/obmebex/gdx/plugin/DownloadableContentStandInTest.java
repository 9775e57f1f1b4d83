/*
 * Runs DefaultDownloadableContentPlugin against StandInHosts under Robolectric, with the libGDX
 * globals replaced so downloaded files land in a temporary folder. setUp serves zips from a
 * "served" folder, swaps Gdx.app for a proxy that runs posted runnables at once and Gdx.files for
 * LocalUnder, and registers one storage named "pack"; tearDown cancels the plugin and puts each
 * global back. One test follows a package from request to unzipped file and marker; the other
 * hands UnzipManager a file that is not a zip.
 */
package com.obmebex.gdx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.zip.UnzipCallback;
import com.obmebex.gdx.zip.UnzipManager;
import com.obmebex.ws.payment.client.retrofit.StandInHosts;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage.Storage;

/**
 * The download-and-unzip path. DefaultDownloadableContentPlugin asks the stand-in for a
 * signed URL (OssApi), downloads the zip (DownloadManager2) into local storage and unzips it there
 * (UnzipManager), leaving the marker isDownloaded reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadableContentStandInTest {

    /**
     * TemporaryFolder gives each test empty local and served folders and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private StandInHosts hosts;
    private File local;
    private Path served;
    /**
     * The Gdx fields are static and shared across tests, so their previous values are kept for
     * tearDown to restore.
     */
    private com.badlogic.gdx.Application previousApp;
    private com.badlogic.gdx.Files previousFiles;
    private DefaultDownloadableContentPlugin plugin;

    /** A content item "pack" whose package "lesson" is version 1.0 under v1. */
    private static Storage pack() {
        // Each Storage call is answered by name: resolve echoes its argument, equals is identity
        // and hashCode is constant; every other method returns false if it returns boolean and
        // null otherwise.
        return (Storage) Proxy.newProxyInstance(Storage.class.getClassLoader(), new Class<?>[] {Storage.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getName": return "pack";
                        case "getRootPath": return "v1";
                        case "resolve": return args[0];
                        case "getFullPath": return "1.0";
                        case "isDirectory": return true;
                        case "hashCode": return 1;
                        case "equals": return proxy == args[0];
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
    }

    @Before
    public void setUp() throws Exception {
        hosts = new StandInHosts();
        local = temp.newFolder("local");
        served = temp.newFolder("served").toPath();
        hosts.server.content().setRoot(served);

        previousApp = Gdx.app;
        previousFiles = Gdx.files;
        Gdx.app = (com.badlogic.gdx.Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {com.badlogic.gdx.Application.class}, (proxy, method, args) -> {
                    // postRunnable runs its runnable at once on the calling thread, so work the
                    // plugin posts back completes without a render loop.
                    if (method.getName().equals("postRunnable")) {
                        ((Runnable) args[0]).run();
                    }
                    // getType answers Android, so code that branches on the application type takes
                    // its Android path; every other call returns null.
                    return method.getName().equals("getType") ? com.badlogic.gdx.Application.ApplicationType.Android : null;
                });
        Gdx.files = new LocalUnder(local);
        Plugins.storageManager.addStorages(pack());
        plugin = new DefaultDownloadableContentPlugin();
    }

    @After
    public void tearDown() {
        plugin.cancel();
        Plugins.storageManager.clearStorages();
        Gdx.app = previousApp;
        Gdx.files = previousFiles;
        hosts.close();
    }

    @Test
    public void aPackageIsDownloadedAndUnzippedIntoLocalStorage() throws Exception {
        // The served path is built from the item name, its root path, a package folder, then the
        // package name and version 1.0 joined by a hyphen.
        Path zip = served.resolve("pack/v1/package/lesson-1.0.zip");
        Files.createDirectories(zip.getParent());
        writeZip(zip.toFile(), "lesson/words.txt", "apple");
        // isDownloaded is checked before downloading to show that no marker exists yet.
        hosts.signIn("13800000001");
        assertFalse(plugin.isDownloaded("pack", "lesson"));

        BlockingQueue<String> answers = new LinkedBlockingQueue<>();
        plugin.download("pack", "lesson", new DownloadService.DownloadCallbacks() {
            @Override public void onStart() { }
            @Override public void onProgress(float progress) { }
            @Override public void onCancel() { answers.add("cancel"); }
            @Override public void onSuccess() { answers.add("success"); }
        });

        // StandInHosts.await blocks until a callback answers; by then the entry has been written
        // under local and the zip deleted.
        assertEquals("success", StandInHosts.await(answers));
        assertEquals("apple", new String(Files.readAllBytes(new File(local, "lesson/words.txt").toPath()),
                StandardCharsets.UTF_8));
        assertFalse("the zip is removed once unzipped", new File(local, "lesson-1.0.zip").exists());
        assertTrue(plugin.isDownloaded("pack", "lesson"));
    }

    @Test
    public void aCorruptZipIsReportedAsAnError() throws Exception {
        // The corrupt file sits in local, so the count afterwards shows the failed unzip left
        // nothing beside it: one entry, broken.zip itself.
        File corrupt = new File(local, "broken.zip");
        Files.write(corrupt.toPath(), "not a zip at all".getBytes(StandardCharsets.UTF_8));

        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        UnzipManager.getInstance().unzip(corrupt.getPath(), new UnzipCallback() {
            @Override public void onProgress(String zipFile, int progress) { }
            @Override public void onSuccess(String zipFile) { answers.add("success"); }
            @Override public void onError(String zipFile, Throwable error) { answers.add(error); }
            @Override public void onFailure(String zipFile) { answers.add("failure"); }
        });

        // Input that is not a zip reaches onError with a Throwable rather than onSuccess or
        // onFailure.
        assertTrue(StandInHosts.await(answers) instanceof Throwable);
        assertEquals(1, local.list().length);
    }

    /**
     * Writes a one-entry zip holding the text as UTF-8 bytes; try-with-resources closes the
     * stream, which finishes the archive before it is served.
     */
    private static void writeZip(File file, String entry, String text) throws Exception {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry(entry));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
    }

    /** libGDX's headless files with local storage under the test's folder. */
    private static final class LocalUnder implements com.badlogic.gdx.Files {
        private final HeadlessFiles files = new HeadlessFiles();
        private final File local;

        LocalUnder(File local) {
            this.local = local;
        }

        /**
         * Only Local lookups are redirected under the test folder; every other file type goes to
         * the wrapped HeadlessFiles.
         */
        @Override public FileHandle getFileHandle(String path, FileType type) {
            return type == FileType.Local ? local(path) : files.getFileHandle(path, type);
        }
        @Override public FileHandle classpath(String path) { return files.classpath(path); }
        @Override public FileHandle internal(String path) { return files.internal(path); }
        @Override public FileHandle external(String path) { return files.external(path); }
        @Override public FileHandle absolute(String path) { return files.absolute(path); }
        /**
         * A local path becomes an absolute handle under local, so "lesson/words.txt" maps to
         * local/lesson/words.txt.
         */
        @Override public FileHandle local(String path) { return files.absolute(new File(local, path).getPath()); }
        @Override public String getExternalStoragePath() { return files.getExternalStoragePath(); }
        @Override public boolean isExternalStorageAvailable() { return false; }
        /**
         * The trailing separator lets a caller append a file name directly to this path.
         */
        @Override public String getLocalStoragePath() { return local.getPath() + File.separator; }
        @Override public boolean isLocalStorageAvailable() { return true; }
    }
}
