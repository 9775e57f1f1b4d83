/*
 * Chapter six start game that binds its world and asset types and reports the key held in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class KChapter6startGame extends BaseChapterStartGame<KChapter6startWorld, KChapter6startAsset> {

    private static KChapter6startGame instance;

    /**
     * Creates the game on the first call; every later call returns that same object, so all
     * callers share one instance.
     */
    public static KChapter6startGame getInstance() {
        if (instance == null) {
            instance = new KChapter6startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
