/*
 * Chapter-three finish game kept as one lazily created instance. The generics bind it to this
 * chapter's world and asset types.
 */
package com.obmebex.ai.obteno.game.k.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class KChapter3finishGame extends BaseChapterFinishGame<KChapter3finishWorld, KChapter3finishAsset> {

    private static KChapter3finishGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static KChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new KChapter3finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
