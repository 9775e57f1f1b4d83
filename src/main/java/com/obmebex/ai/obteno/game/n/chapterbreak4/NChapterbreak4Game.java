/*
 * Lazily created single game for this chapter break; getAssetType hands back AssetInfo.TYPE from
 * the same package, tying it to "n.chapterbreak4".
 */
package com.obmebex.ai.obteno.game.n.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class NChapterbreak4Game extends BaseChapterbreakGame<NChapterbreak4World, NChapterbreak4Asset> {
    private static NChapterbreak4Game instance;

    public static NChapterbreak4Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new NChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
