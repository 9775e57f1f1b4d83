/*
 * Binds the shared chapter break game to this chapter's types and reports this package's AssetInfo
 * key.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak5Game extends BaseChapterbreakGame<FChapterbreak5World, FChapterbreak5Asset> {

    private static FChapterbreak5Game instance;
    
    /**
     * Built on the first call; each later call returns that same object.
     */
    public static FChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new FChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
