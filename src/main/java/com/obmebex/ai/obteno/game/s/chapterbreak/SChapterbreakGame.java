/*
 * Ties the base game to this package's world and asset classes and reports "s.chapterbreak" as its
 * asset key.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreakGame extends BaseChapterbreakGame<SChapterbreakWorld, SChapterbreakAsset> {

    private static SChapterbreakGame instance = null;
    
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static SChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new SChapterbreakGame();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
