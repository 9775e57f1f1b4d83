/*
 * Ties the base game to this package's world and asset classes and reports "s.chapterbreak2" as
 * its asset key.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak2Game extends BaseChapterbreakGame<SChapterbreak2World, SChapterbreak2Asset> {

    private static SChapterbreak2Game instance = null;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak2Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
