/*
 * Chapter-two start game kept as one lazily created instance. The generics bind it to this
 * chapter's world and asset types.
 */
package com.obmebex.ai.obteno.game.k.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class KChapter2startGame extends BaseChapterStartGame<KChapter2startWorld, KChapter2startAsset> {

    private static KChapter2startGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static KChapter2startGame getInstance() {
        if (instance == null) {
            instance = new KChapter2startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
