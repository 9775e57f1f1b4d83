/*
 * Supplies one shared game object for this chapter's start scene, typed to its world and asset
 * classes.
 */
package com.obmebex.ai.obteno.game.f.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class FChapter5startGame extends BaseChapterStartGame<FChapter5startWorld,FChapter5startAsset>{

    private static FChapter5startGame instance;

    public static FChapter5startGame getInstance() {
        // The object is created on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new FChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
