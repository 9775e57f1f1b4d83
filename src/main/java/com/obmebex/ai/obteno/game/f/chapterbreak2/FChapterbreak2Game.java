/*
 * Binds the shared chapter break game to this chapter's types and reports this package's AssetInfo
 * key.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak2Game extends BaseChapterbreakGame<FChapterbreak2World, FChapterbreak2Asset> {

    private static FChapterbreak2Game instance;
    
    /**
     * Built on the first call; each later call returns that same object.
     */
    public static FChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new FChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
