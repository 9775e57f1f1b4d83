/*
 * Keeps one lazily created game object for this chapter break and reports its asset type key,
 * which it reads from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreak7Game extends BaseChapterbreakGame<OChapterbreak7World, OChapterbreak7Asset> {

    private static OChapterbreak7Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static OChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new OChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
