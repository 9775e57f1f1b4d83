/*
 * Lazily created singleton game that runs UiTestSongWorld with UiTestSongAsset. It reports
 * AssetInfo.TYPE as its game name, which ties it to the song asset list, and "aiphonics" as its
 * package name.
 */
package com.obmebex.ai.obteno.game.ui.test.song;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

/**
 * test game for song modules
 */
public class UiTestSongGame extends BaseUiGame<UiTestSongWorld, UiTestSongAsset> {
    private static UiTestSongGame instance;

    /**
     * The first call builds the instance and later calls return that same object.
     */
    public static UiTestSongGame getInstance() {
        if (instance == null) {
            instance = new UiTestSongGame();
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
