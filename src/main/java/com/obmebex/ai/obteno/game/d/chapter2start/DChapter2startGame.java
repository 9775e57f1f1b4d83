/*
 * Gives the chapter 2 start scene one shared game object, binding its world and asset types to
 * BaseChapterStartGame and naming its asset list through the type string.
 */
package com.obmebex.ai.obteno.game.d.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class DChapter2startGame extends BaseChapterStartGame<DChapter2startWorld, DChapter2startAsset> {
    private static DChapter2startGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DChapter2startGame getInstance() {
        if(instance == null) {
            instance = new DChapter2startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
