/*
 * Ties the base game to this package's world and asset classes and reports "s.chapterbreak5" as
 * its asset key.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak5Game extends BaseChapterbreakGame<SChapterbreak5World, SChapterbreak5Asset> {

    private static SChapterbreak5Game instance = null;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak5Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
