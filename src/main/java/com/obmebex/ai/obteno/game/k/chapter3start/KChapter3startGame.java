/*
 * Chapter-three start game kept as one lazily created instance. The generics bind it to this
 * chapter's world and asset types.
 */
package com.obmebex.ai.obteno.game.k.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class KChapter3startGame extends BaseChapterStartGame<KChapter3startWorld, KChapter3startAsset> {

    private static KChapter3startGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static KChapter3startGame getInstance() {
        if (instance == null) {
            instance = new KChapter3startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
