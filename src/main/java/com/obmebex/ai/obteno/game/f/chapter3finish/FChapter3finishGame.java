/*
 * Entry point for this chapter-finish scene: a lazily created shared instance, typed to its world
 * and asset classes, that reports its asset type key.
 */
package com.obmebex.ai.obteno.game.f.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class FChapter3finishGame extends BaseChapterFinishGame<FChapter3finishWorld, FChapter3finishAsset> {

    private static FChapter3finishGame instance;

    public static FChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new FChapter3finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to this package's class, so the key returned is f.chapter3finish.
        return AssetInfo.TYPE;
    }

}
