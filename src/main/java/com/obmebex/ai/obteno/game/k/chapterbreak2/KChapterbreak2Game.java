/*
 * Game for the second numbered chapter break that binds its world and asset types and reports the
 * key held in AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class KChapterbreak2Game extends BaseChapterbreakGame<KChapterbreak2World, KChapterbreak2Asset> {

    private static KChapterbreak2Game instance;

    /**
     * Creates the game on the first call; every later call returns that same object, so all
     * callers share one instance.
     */
    public static KChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new KChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
