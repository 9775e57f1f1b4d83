/*
 * Binds the shared chapter break game to this chapter's types and reports this package's AssetInfo
 * key.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak1Game extends BaseChapterbreakGame<FChapterbreak1World, FChapterbreak1Asset> {

    private static FChapterbreak1Game instance;
    
    /**
     * Built on the first call; each later call returns that same object.
     */
    public static FChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new FChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
