/*
 * Entry point for this chapter-start scene: a lazily created shared instance, typed to its world
 * and asset classes, that reports its asset type key.
 */
package com.obmebex.ai.obteno.game.f.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class FChapter2startGame extends BaseChapterStartGame<FChapter2startWorld, FChapter2startAsset> {

    private static FChapter2startGame instance;

    public static FChapter2startGame getInstance() {
        if (instance == null) {
            instance = new FChapter2startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to this package's class, so the key returned is f.chapter2start.
        return AssetInfo.TYPE;
    }
}
