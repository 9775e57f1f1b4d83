/*
 * Lazily created single game for this chapter break; getAssetType hands back AssetInfo.TYPE from
 * the same package, tying it to "n.chapterbreak7".
 */
package com.obmebex.ai.obteno.game.n.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class NChapterbreak7Game extends BaseChapterbreakGame<NChapterbreak7World, NChapterbreak7Asset> {
    private static NChapterbreak7Game instance;

    public static NChapterbreak7Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new NChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
