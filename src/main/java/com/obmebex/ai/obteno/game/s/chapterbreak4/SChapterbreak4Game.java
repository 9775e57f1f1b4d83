/*
 * Ties the base game to this package's world and asset classes and reports "s.chapterbreak4" as
 * its asset key.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak4Game extends BaseChapterbreakGame<SChapterbreak4World, SChapterbreak4Asset> {

    private static SChapterbreak4Game instance = null;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak4Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
