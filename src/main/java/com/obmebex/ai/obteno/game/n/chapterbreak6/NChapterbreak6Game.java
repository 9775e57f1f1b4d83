/*
 * Lazily created single game for this chapter break; getAssetType hands back AssetInfo.TYPE from
 * the same package, tying it to "n.chapterbreak6".
 */
package com.obmebex.ai.obteno.game.n.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class NChapterbreak6Game extends BaseChapterbreakGame<NChapterbreak6World, NChapterbreak6Asset> {
    private static NChapterbreak6Game instance;

    public static NChapterbreak6Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new NChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
