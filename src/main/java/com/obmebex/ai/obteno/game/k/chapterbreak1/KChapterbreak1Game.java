/*
 * Game for the first numbered chapter break that binds its world and asset types and reports the
 * key held in AssetInfo.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class KChapterbreak1Game extends BaseChapterbreakGame<KChapterbreak1World, KChapterbreak1Asset> {

    private static KChapterbreak1Game instance;

    /**
     * Creates the game on the first call; every later call returns that same object, so all
     * callers share one instance.
     */
    public static KChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new KChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
