/*
 * Static helpers that AiObtenoAndroidLauncher.configPlatform calls to pick the default game and
 * override flags. Both work by writing shared static fields in other config classes.
 */
package com.obmebex.ai.obteno.android;

import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.ui.home.UiHomeGame;

import app.config.ContentConfig;
import app.config.DebugFlags;
import config.FeatureFlags;
import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.config2.AppConfig;

public class LaunchSettings {

    /**
     * 此处为针对单款app设定 调试开关
     */
    static void applyDebugFlags() {
        ///////////////////////////////////////////////////////////////////////////////////
        // 开发模式
        ///////////////////////////////////////////////////////////////////////////////////
        if (ScreenConfig.fullscreen || ScreenConfig.packageName.equals("DEV")) {
            // Runs only for fullscreen builds or the "DEV" package name; otherwise every flag
            // keeps its earlier value. Ads, login, payment, tutorial and hints are hidden, while
            // rewards and the timer are shown. The intro is skipped, all content is unlocked and a
            // fixed time step is used. The remaining debug switches and debugFlagB are forced off,
            // and debugFlagC is turned on.
            DebugUnlock.debugFlagC = true;
            FeatureFlags.showAds = false;
            FeatureFlags.showLogin = false;
            FeatureFlags.showPayment = false;
            FeatureFlags.showTutorial = false;
            FeatureFlags.showHints = false;
            FeatureFlags.showRewards = true;
            FeatureFlags.showTimer = true;

            DebugFlags.enableCheats = false;
            DebugFlags.skipIntro = true;

            DebugFlags.showFps = false;
            DebugFlags.logNetwork = false;
            DebugFlags.mockPayment = false;
            DebugFlags.forceOffline = false;
            DebugFlags.verboseLog = false;
            DebugFlags.enableTracking = false;
            DebugFlags.showLogs = false;
            DebugFlags.bypassLogin = false;
            DebugFlags.bypassPayment = false;

            DebugFlags.showDebugInfo = false;
            DebugFlags.disableAds = false;

            ContentConfig.unlockAll = true;

            FrameTiming.fixedStep = true;
            FrameTiming.logTiming = false;

            DebugUnlock.debugFlagB = false;
        }
    }


    /**
     * 设置默认启动游戏。
     */
    static void setHomeGame() {
        // Stores the UiHomeGame singleton as AppConfig.game, which launchSplash hands to the
        // splash as the game to launch.
        AppConfig.game = UiHomeGame.getInstance();
    }
}
