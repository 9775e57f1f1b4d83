/*
 * Game entry for this chapter break, reached through one shared instance, with its asset type key
 * taken from AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak4Game extends BaseChapterbreakGame<VChapterbreak4World, VChapterbreak4Asset> {
    
    private static VChapterbreak4Game instance;
    
    public static VChapterbreak4Game getInstance() {
        // Built on the first call, then the same object is returned.
        if (instance == null) {
            instance = new VChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
