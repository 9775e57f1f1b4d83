package com.obmebex.ai.obteno.game.ui.gallery;

import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.entity;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.tapOrPress;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.until;
import static com.obmebex.ai.obteno.game.ui.dialog.DialogJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.android.AppStart;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.DialogJobs;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.DownloadService;
import com.obmebex.gdx.plugin.JadeGameProvider;
import com.obmebex.gdx.plugin.Plugins;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.storage.Storage;
import standin.server.StandInServer;

/**
 * What the gallery job tests share: the app started (opening seen) with chapters of "a" done and,
 * if asked, the first tier paid (the test's own purchase, as StickerRoomTest makes it) and its
 * content downloaded from the server stand-in; home ->
 * course category; and the class names the program asks its game provider for, which tell which
 * game a tap launches when that game is not in this build.
 */
public final class GalleryJobs {

    private GalleryJobs() {
    }

    /**
     * Starts the app, completes the first {@code chapters} chapters of "a", buys the first tier if
     * {@code paid}, records the games asked for from then on, and goes home -> course category.
     */
    public static AppStart.Run toCategory(StandInServer servers, int chapters, boolean paid, List<String> asked)
            throws Exception {
        if (paid) {
            for (String product : new String[] {"a", "a2z", "b2z", "n2z"}) {
                servers.billing().addProduct(AppConfig.APP_NAME, product, "Course " + product, "98.00");
            }
        }
        DialogJobs.newProcess();
        DialogJobs.openingSeen();
        AppStart.Run run = new AppStart().drive(null, 60, Boolean.getBoolean("jobs.verbose"), servers);
        for (int c = 1; c <= chapters; c++) {
            AppGlobals.lessonManager.completeChapter("a", "chapter" + c);
        }
        if (paid) {
            buyFirstTier(run, servers);
        }
        recordLaunches(asked);
        Entity start = entity("btn_start");
        assertTrue(until(run, 120, start::isEnabled));
        tapOrPress(run, start);
        assertTrue(waitFor(run, UiCourseCategoryGame.class, 240));
        assertTrue("the category screen settles", until(run, 120, () -> !GameLauncher.getInstance().isInTransition()));
        return run;
    }

    /** A signed-in player's order for "a" that the billing stand-in is told is paid, synced. */
    private static void buyFirstTier(AppStart.Run run, StandInServer servers) throws Exception {
        DialogJobs.payForA(run, servers);
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        assertTrue(AppGlobals.paymentManager.hasPurchased("a"));
        // the paid course's content, downloaded as the app does once it is bought (signed URL, zip, unzip)
        Storage storage = Plugins.storageManager.findStorage(AppConfig.APP_NAME);
        String pkg = storage.resolve("a");
        Path served = Files.createTempDirectory("content");
        Path zip = served.resolve(storage.getName() + "/" + storage.getRootPath() + "/package/" + pkg + "-"
                + storage.getFullPath(pkg) + ".zip");
        Files.createDirectories(zip.getParent());
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(pkg + "/content.txt"));
            out.closeEntry();
        }
        servers.content().setRoot(served);
        Plugins.downloadService.download(AppConfig.APP_NAME, "a", new DownloadService.DownloadCallbacks() {
            @Override public void onStart() { }
            @Override public void onProgress(float progress) { }
            @Override public void onCancel() { answers.add("cancel"); }
            @Override public void onSuccess() { answers.add("downloaded"); }
        });
        assertEquals("downloaded", DialogJobs.await(run, answers));
        assertTrue(AppGlobals.paymentManager.isUnlocked("a", "chapter3"));
    }

    /**
     * Records in {@code asked} the game classes the launcher asks its game provider for from now on
     * (findGameByName to start one, findGameByKey to load one); the launch then goes on as before (a
     * game not in this build is not found). Answers {@code asked}.
     */
    public static List<String> recordLaunches(List<String> asked) {
        JadeGameProvider provider = Plugins.jadeGameProvider;
        Plugins.jadeGameProvider = (JadeGameProvider) Proxy.newProxyInstance(JadeGameProvider.class.getClassLoader(),
                new Class<?>[] {JadeGameProvider.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("findGameBy")) {
                        asked.add((String) args[0]);
                    }
                    return method.invoke(provider, args);
                });
        return asked;
    }

    /** Taps the tab and waits until its gallery is the current game and takes touches. */
    public static boolean openTab(AppStart.Run run, String tab, Class<?> galleryClass) {
        tapOrPress(run, entity(tab));
        return waitFor(run, galleryClass, 600) && until(run, 600, () -> DialogJobs.ready(DialogJobs.current()));
    }
}
