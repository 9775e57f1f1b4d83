/*
 * Entry point for this chapter break: it binds BaseChapterbreakGame to this package's world and
 * asset classes and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak3Game extends BaseChapterbreakGame<HChapterbreak3World, HChapterbreak3Asset> {
    private static HChapterbreak3Game instance;

    public static HChapterbreak3Game getInstance() {
        // The object is created on the first call only; every later call gets back that same
        // instance.
        if (instance == null) {
            instance = new HChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
