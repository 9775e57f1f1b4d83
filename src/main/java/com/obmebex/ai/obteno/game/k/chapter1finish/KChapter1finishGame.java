/*
 * Lazily created single game for the k.chapter1finish scene that pairs KChapter1finishWorld with
 * KChapter1finishAsset. getAssetType returns this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class KChapter1finishGame extends BaseChapterFinishGame<KChapter1finishWorld, KChapter1finishAsset> {

    private static KChapter1finishGame instance;

    public static KChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new KChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
