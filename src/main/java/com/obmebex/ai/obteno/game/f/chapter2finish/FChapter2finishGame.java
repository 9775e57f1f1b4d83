/*
 * Entry point for this chapter-finish scene: a lazily created shared instance, typed to its world
 * and asset classes, that reports its asset type key.
 */
package com.obmebex.ai.obteno.game.f.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class FChapter2finishGame extends BaseChapterFinishGame<FChapter2finishWorld, FChapter2finishAsset> {

    private static FChapter2finishGame instance;

    public static FChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new FChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to this package's class, so the key returned is f.chapter2finish.
        return AssetInfo.TYPE;
    }

}
