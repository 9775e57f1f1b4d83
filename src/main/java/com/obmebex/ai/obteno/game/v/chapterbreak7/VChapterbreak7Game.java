/*
 * Game entry for this chapter break, reached through one shared instance, with its asset type key
 * taken from AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak7Game extends BaseChapterbreakGame<VChapterbreak7World, VChapterbreak7Asset> {
    
    private static VChapterbreak7Game instance;
    
    public static VChapterbreak7Game getInstance() {
        // Built on the first call, then the same object is returned.
        if (instance == null) {
            instance = new VChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
