package com.obmebex.ai.obteno;

import assets.AssetStore;
import com.obmebex.ai.obteno.data.LessonProgress;
import com.obmebex.ai.obteno.data.ObtenoDatabase;
import com.obmebex.ai.obteno.game.ui.dialog.confirm.UiDialogConfirmGame;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.IOssPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.PreloadType;

import app.config.GameDialogs;
import app.config.ScreenConfig;
import app.config2.AppConfig;

/**
 * Startup steps as default methods. The implementing object becomes AppGlobals.lifecycle.
 */
public interface AppLifecycle {

    default void initialize() {
        // Globals are set before preload so that the preload hooks can use them.
        AppGlobals.lifecycle = this;
        AppGlobals.assetStore = new AssetStore();
        AppGlobals.contentResolver = new AssetBundleResolver();
        Plugins.storageManager.addStorages(AppGlobals.contentResolver);

        preload();
        // Must exist before initPlugins, which calls Plugins.localDatabase.init().
        Plugins.localDatabase = new ObtenoDatabase();

        Runnable startup = () -> startupNoop();
        Runnable initPlugins = () -> initPlugins();

        startup.run();
        // The dialog games: initPlugins (VersionChecker) and the splash's launchGame use them
        setupDialogs();

        // The plugins start at once: without a splash screen nothing waits; with one, this runs as
        // the splash's load task (AiObtenoAndroidLauncher.launchSplash), which the splash runs on
        // its worker thread before it prepares the launch game
        initPlugins.run();
    }

    default void setupDialogs() {
        GameDialogs.dialogShowing = true;
        GameDialogs.transitioning = false;
        GameDialogs.transitionGame = null;
        GameDialogs.parentalControlGame = UiDialogParentalGame.getInstance();
        GameDialogs.confirmGame = UiDialogConfirmGame.getInstance();
    }

    default void configWebPreloader() {
    }

    default void onFilePreload() {
    }

    default void onPreload() {
    }

    /**
     * onPreload always runs first. At most one of the file or web hooks follows, chosen by
     * preloadType. Any other type runs only onPreload.
     */
    default void preload() {
        onPreload();
        if (AppConfig.preloadType == PreloadType.File) {
            onFilePreload();
        } else if (AppConfig.preloadType == PreloadType.Web) {
            configWebPreloader();
        }
    }

    default void scheduleStart() {
        // This runs as the splash's launch task (AiObtenoAndroidLauncher.launchSplash), right before
        // the launch game starts: the start is logged now
        logAppStart();
    }

    private static void logAppStart() {
        // The lesson summary covers only the first alphabet entry.
        PluginBase.logPlugin.log(ScreenConfig.title, "app-start", new LogField("user_profile",
                AppGlobals.userProfile.getProfile()), new LogField("lesson_summary",
                        AppGlobals.lessonManager.toJson(LessonProgress.alphabet.get(0))));
    }

    private static void startupNoop() {
        // Nothing to run before the plugins start.
    }

    private void initPlugins() {
        // Tables load before Plugins.localDatabase.init. The cloud object is deleted only when online
        // with cloud enabled. The database refreshes only after a successful delete. A failure is
        // only reported.
        AppGlobals.sceneNavigator.init();
        AppGlobals.gameTitleStrings.load();
        AppGlobals.sceneTitles.load();

        AppGlobals.versionChecker.fetchVersionInfo();
        AppGlobals.songCatalog.loadSongs();
        AppGlobals.dialogueManager.load();
        AppGlobals.extraKnowledgeTable.load();
        AppGlobals.vocabularyTable.load();
        AppGlobals.listeningWordTable.load();
        AppGlobals.quizLoader.loadCategories();
        AppGlobals.assetLookup.load();
        Plugins.localDatabase.init();

        if (Plugins.webSocketClient.isConnected() && PluginBase.accountService.isLoggedIn()) {
            Plugins.ossPlugin.deleteObject(new IOssPlugin.DeleteCallback() {
                @Override
                public void onFailure(Throwable error) {
                    ExceptionHandler.reportException(error);
                }

                @Override
                public void onSuccess() {
                    Plugins.localDatabase.requestDownload();
                }
            });
        }
    }
}
