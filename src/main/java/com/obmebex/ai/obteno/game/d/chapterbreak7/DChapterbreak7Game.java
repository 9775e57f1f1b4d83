/*
 * Entry point for the chapter-break 7 game: it binds its world and asset types to
 * BaseChapterbreakGame, is reached through one lazily created instance, and reports AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreak7Game extends BaseChapterbreakGame<DChapterbreak7World, DChapterbreak7Asset> {

    private static DChapterbreak7Game instance;

    public static DChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new DChapterbreak7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
