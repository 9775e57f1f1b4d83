/*
 * Ties the base game to this package's world and asset classes and reports "s.chapterbreak1" as
 * its asset key.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak1Game extends BaseChapterbreakGame<SChapterbreak1World, SChapterbreak1Asset> {

    private static SChapterbreak1Game instance = null;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak1Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
