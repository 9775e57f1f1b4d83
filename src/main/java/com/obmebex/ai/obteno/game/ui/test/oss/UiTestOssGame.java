/*
 * Lazily builds one shared instance on the first getInstance call, typed to the oss world and
 * asset, and reports a fixed package name plus AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.ui.test.oss;

import com.obmebex.ai.obteno.game.base.BaseGame;

public class UiTestOssGame extends BaseGame<UiTestOssWorld, UiTestOssAsset> {

    private static UiTestOssGame instance;

    public static UiTestOssGame getInstance() {
        if (instance == null) {
            instance = new UiTestOssGame();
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
