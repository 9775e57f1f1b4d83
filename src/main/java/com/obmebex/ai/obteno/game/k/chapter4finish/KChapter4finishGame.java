/*
 * Chapter-four finish game kept as one lazily created instance. The generics bind it to this
 * chapter's world and asset types.
 */
package com.obmebex.ai.obteno.game.k.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class KChapter4finishGame extends BaseChapterFinishGame<KChapter4finishWorld, KChapter4finishAsset> {

    private static KChapter4finishGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static KChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new KChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
