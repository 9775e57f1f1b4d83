/*
 * Starts a game named in a new intent's extras on top of an already running gdx activity.
 * onNewIntent checks for BUNDLE_GAME_CLASS_FULL_NAME and ends the current scene if the game stack
 * is non-empty. launchBundledGame then loads the class by name, passes any BUNDLE_GAME_ARGUMENTS
 * string array to it and starts it. Only onNewIntent reads these extras here, so this class does
 * not handle the first launching intent.
 */
package com.obmebex.lib.gdx.android;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;

import app.config.DebugFlags;

/**
 * Base android gdx activity class that launches the game named in the intent extras on a new intent.
 */
public abstract class AbstractDeepLinkingGdxAndroidActivity extends BaseGdxAndroidActivity {

    static final String LOG_TAG = "BaseDeepLinkingGdxAndroidActivity";

    /** 指定要运行的游戏类型 */
    public static final String BUNDLE_GAME_CLASS_FULL_NAME = "bundle_game_type";

    /** 指定游戏的启动参数 */
    public static final String BUNDLE_GAME_ARGUMENTS = "bundle_game_arguments";

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra(BUNDLE_GAME_CLASS_FULL_NAME)) {
            if (Plugins.gameLauncher.getGameStack().size() > 0) {
                Plugins.gameLauncher.finishScene();
            }

            launchBundledGame(intent);
        }
    }

    /**
     * 启动指定默认游戏
     */
    private static void launchBundledGame(Intent intent) {
        String gameClassName = intent.getExtras().getString(BUNDLE_GAME_CLASS_FULL_NAME);
        JadeGame game = JadeGameLauncher.loadGameByClassName(gameClassName);
        if (game != null) {
            if (intent.hasExtra(BUNDLE_GAME_ARGUMENTS)) {
                String[] arguments = intent.getExtras().getStringArray(BUNDLE_GAME_ARGUMENTS);
                game.setArguments(arguments);
            }
            GameLauncher.getInstance().startNewGame(game);

        } else if (DebugFlags.logGameLoading) {
            // 无法加载默认指定游戏时，打印出错日志
            Gdx.app.log(LOG_TAG, "fail to get game instance, type:" + gameClassName);
        }
    }
}
