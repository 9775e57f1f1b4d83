/*
 * Entry point for this chapter-start scene: a lazily created shared instance, typed to its world
 * and asset classes, that reports its asset type key.
 */
package com.obmebex.ai.obteno.game.f.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class FChapter3startGame extends BaseChapterStartGame<FChapter3startWorld, FChapter3startAsset> {

    private static FChapter3startGame instance;

    public static FChapter3startGame getInstance() {
        if (instance == null) {
            instance = new FChapter3startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to this package's class, so the key returned is f.chapter3start.
        return AssetInfo.TYPE;
    }
}
