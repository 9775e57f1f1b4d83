/*
 * Gives the chapter 2 finish scene one shared game object, binding its world and asset types to
 * BaseChapterFinishGame and naming its asset list through the type string.
 */
package com.obmebex.ai.obteno.game.d.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class DChapter2finishGame extends BaseChapterFinishGame<DChapter2finishWorld, DChapter2finishAsset> {
    private static DChapter2finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DChapter2finishGame getInstance() {
        if(instance == null) {
            instance = new DChapter2finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
