/*
 * Singleton game for the chapter-four opening, typed to its own world and asset classes;
 * getAssetType ties it to this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.e.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class EChapter4startGame extends BaseChapterStartGame<EChapter4startWorld, EChapter4startAsset> {

    // 单例
    private static EChapter4startGame instance;

    public static EChapter4startGame getInstance() {
        // The first call creates the instance, and later calls return that same one.
        if (instance == null) {
            instance = new EChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
