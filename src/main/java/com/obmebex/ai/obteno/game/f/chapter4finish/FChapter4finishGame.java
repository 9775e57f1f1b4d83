/*
 * Supplies one shared game object for this chapter's finish scene, typed to its world and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.f.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class FChapter4finishGame extends BaseChapterFinishGame<FChapter4finishWorld, FChapter4finishAsset> {

    private static FChapter4finishGame instance;

    public static FChapter4finishGame getInstance() {
        // The object is created on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new FChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
