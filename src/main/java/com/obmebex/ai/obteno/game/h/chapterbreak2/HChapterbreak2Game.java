/*
 * Entry point for this chapter break: it binds BaseChapterbreakGame to this package's world and
 * asset classes and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak2Game extends BaseChapterbreakGame<HChapterbreak2World, HChapterbreak2Asset> {
    private static HChapterbreak2Game instance;

    public static HChapterbreak2Game getInstance() {
        // The object is created on the first call only; every later call gets back that same
        // instance.
        if (instance == null) {
            instance = new HChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
