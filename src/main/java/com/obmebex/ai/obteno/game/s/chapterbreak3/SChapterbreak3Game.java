/*
 * Ties the base game to this package's world and asset classes and reports "s.chapterbreak3" as
 * its asset key.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak3Game extends BaseChapterbreakGame<SChapterbreak3World, SChapterbreak3Asset> {

    private static SChapterbreak3Game instance = null;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak3Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
