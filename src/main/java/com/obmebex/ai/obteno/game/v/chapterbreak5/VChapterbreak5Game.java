/*
 * Game entry for this chapter break, reached through one shared instance, with its asset type key
 * taken from AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak5Game extends BaseChapterbreakGame<VChapterbreak5World, VChapterbreak5Asset> {
    
    private static VChapterbreak5Game instance;

    public static VChapterbreak5Game getInstance() {
        // Built on the first call, then the same object is returned.
        if (instance == null) {
            instance = new VChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
