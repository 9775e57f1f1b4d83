/*
 * Binds the shared chapter break game to this chapter's types and reports this package's AssetInfo
 * key.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak4Game extends BaseChapterbreakGame<FChapterbreak4World, FChapterbreak4Asset> {

    private static FChapterbreak4Game instance;
    
    /**
     * Built on the first call; each later call returns that same object.
     */
    public static FChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new FChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
