/*
 * Chapter seven start game that binds its world and asset types and reports the key held in
 * AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class KChapter7startGame extends BaseChapterStartGame<KChapter7startWorld, KChapter7startAsset> {

    private static KChapter7startGame instance;

    /**
     * Creates the game on the first call; every later call returns that same object, so all
     * callers share one instance.
     */
    public static KChapter7startGame getInstance() {
        if (instance == null) {
            instance = new KChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
