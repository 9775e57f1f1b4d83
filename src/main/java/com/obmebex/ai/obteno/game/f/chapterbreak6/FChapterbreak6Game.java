/*
 * Binds the shared chapter break game to this chapter's types and reports this package's AssetInfo
 * key.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak6Game extends BaseChapterbreakGame<FChapterbreak6World, FChapterbreak6Asset> {

    private static FChapterbreak6Game instance;
    
    /**
     * Built on the first call; each later call returns that same object.
     */
    public static FChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new FChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
