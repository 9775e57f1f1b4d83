/*
 * Singleton game for the chapter-three opening, typed to its own world and asset classes;
 * getAssetType links it to the matching AssetInfo list.
 */
package com.obmebex.ai.obteno.game.e.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class EChapter3startGame extends BaseChapterStartGame<EChapter3startWorld, EChapter3startAsset> {

    // 单例
    private static EChapter3startGame instance;

    public static EChapter3startGame getInstance() {
        // The first call builds the instance, and later calls return that same object.
        if (instance == null) {
            instance = new EChapter3startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
