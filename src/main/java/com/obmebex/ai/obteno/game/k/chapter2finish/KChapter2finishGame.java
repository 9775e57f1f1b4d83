/*
 * Lazily created single game for the k.chapter2finish scene that pairs KChapter2finishWorld with
 * KChapter2finishAsset. getAssetType returns this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class KChapter2finishGame extends BaseChapterFinishGame<KChapter2finishWorld, KChapter2finishAsset> {

    private static KChapter2finishGame instance;

    public static KChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new KChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
