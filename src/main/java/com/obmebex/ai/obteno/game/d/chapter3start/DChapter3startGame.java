/*
 * Gives the chapter 3 start scene one shared game object, binding its world and asset types to
 * BaseChapterStartGame and naming its asset list through the type string.
 */
package com.obmebex.ai.obteno.game.d.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class DChapter3startGame extends BaseChapterStartGame<DChapter3startWorld, DChapter3startAsset> {
    private static DChapter3startGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DChapter3startGame getInstance() {
        if(instance == null) {
            instance = new DChapter3startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
