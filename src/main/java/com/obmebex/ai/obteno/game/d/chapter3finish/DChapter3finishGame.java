/*
 * Gives the chapter 3 finish scene one shared game object, binding its world and asset types to
 * BaseChapterFinishGame and naming its asset list through the type string.
 */
package com.obmebex.ai.obteno.game.d.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class DChapter3finishGame extends BaseChapterFinishGame<DChapter3finishWorld, DChapter3finishAsset> {
    private static DChapter3finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DChapter3finishGame getInstance() {
        if(instance == null) {
            instance = new DChapter3finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
