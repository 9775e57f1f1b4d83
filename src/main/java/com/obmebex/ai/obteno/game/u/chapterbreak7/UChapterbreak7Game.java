/*
 * Binds this chapter break's world and asset classes to the chapter-break base game. It keeps one
 * shared instance, created on the first getInstance call, and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class UChapterbreak7Game extends BaseChapterbreakGame<UChapterbreak7World, UChapterbreak7Asset> {

    private static UChapterbreak7Game instance;

    public static UChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new UChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
