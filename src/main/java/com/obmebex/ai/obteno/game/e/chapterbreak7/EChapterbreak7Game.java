/*
 * Single game object for chapterbreak7 that binds its world and asset types and reports this
 * package's AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreak7Game extends BaseChapterbreakGame<EChapterbreak7World, EChapterbreak7Asset> {

    private static EChapterbreak7Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new EChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
