/*
 * Entry game for the UI test home, pairing UiTestHomeWorld with UiTestHomeAsset and reporting a
 * fixed package name and AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.ui.test.home;

import com.obmebex.gdx.jade.JadeGame;

/**
 * UI测试 - UI测试入口。
 */
public class UiTestHomeGame extends JadeGame<UiTestHomeWorld, UiTestHomeAsset> {

    private static UiTestHomeGame instance;

    /**
     * Created on the first call and reused by every later call.
     */
    public static UiTestHomeGame getInstance() {
        if (instance == null) {
            instance = new UiTestHomeGame();
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
