/*
 * Lazily created single game for this chapter break; getAssetType hands back AssetInfo.TYPE from
 * the same package, tying it to "n.chapterbreak5".
 */
package com.obmebex.ai.obteno.game.n.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class NChapterbreak5Game extends BaseChapterbreakGame<NChapterbreak5World, NChapterbreak5Asset> {
    private static NChapterbreak5Game instance;

    public static NChapterbreak5Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new NChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
