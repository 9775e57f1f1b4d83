/*
 * Binds this chapter break's world and asset classes to the chapter-break base game. It keeps one
 * shared instance, created on the first getInstance call, and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak6Game extends BaseChapterbreakGame<UChapterbreak6World, UChapterbreak6Asset> {

    private static UChapterbreak6Game instance;

    public static UChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new UChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
