/*
 * Chapter break game that binds its world and asset types and reports the key held in AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class KChapterbreakGame extends BaseChapterbreakGame<KChapterbreakWorld, KChapterbreakAsset> {

    private static KChapterbreakGame instance;

    /**
     * Creates the game on the first call; every later call returns that same object, so all
     * callers share one instance.
     */
    public static KChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new KChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
