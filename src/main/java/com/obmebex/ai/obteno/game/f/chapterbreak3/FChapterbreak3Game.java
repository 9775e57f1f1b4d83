/*
 * Binds the shared chapter break game to this chapter's types and reports this package's AssetInfo
 * key.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak3Game extends BaseChapterbreakGame<FChapterbreak3World, FChapterbreak3Asset> {

    private static FChapterbreak3Game instance;
    
    /**
     * Built on the first call; each later call returns that same object.
     */
    public static FChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new FChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
