/*
 * Entry point for this chapter break: it binds BaseChapterbreakGame to this package's world and
 * asset classes and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak1Game extends BaseChapterbreakGame<HChapterbreak1World, HChapterbreak1Asset> {
    private static HChapterbreak1Game instance;

    public static HChapterbreak1Game getInstance() {
        // The object is created on the first call only; every later call gets back that same
        // instance.
        if (instance == null) {
            instance = new HChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
