/*
 * Chapter-start game, unlike its finish siblings, bound to this package's World and Asset types
 * through BaseChapterStartGame and reached through a shared instance.
 */
package com.obmebex.ai.obteno.game.e.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 *  e.chapter2start
 */
public class EChapter2startGame extends BaseChapterStartGame<EChapter2startWorld, EChapter2startAsset> {
    private static EChapter2startGame instance;

    /**
     * Creates the instance on the first call and returns it afterwards.
     */
    public static EChapter2startGame getInstance() {
        if (instance == null) {
            instance = new EChapter2startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
