/*
 * Single game object for chapterbreak6 that binds its world and asset types and reports this
 * package's AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreak6Game extends BaseChapterbreakGame<EChapterbreak6World, EChapterbreak6Asset> {

    private static EChapterbreak6Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new EChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
