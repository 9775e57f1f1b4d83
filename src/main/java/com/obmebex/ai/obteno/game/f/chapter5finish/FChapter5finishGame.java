/*
 * Supplies one shared game object for this chapter's finish scene, typed to its world and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.f.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class FChapter5finishGame extends BaseChapterFinishGame<FChapter5finishWorld,FChapter5finishAsset> {

    private static FChapter5finishGame instance;

    public static FChapter5finishGame getInstance() {
        // The object is created on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new FChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
