/*
 * Keeps one GChapterbreak5Game, created on the first getInstance call and shared after that. It
 * reports AssetInfo.TYPE as its name, and its world and asset types come from the generic
 * parameters.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak5Game extends BaseChapterbreakGame<GChapterbreak5World, GChapterbreak5Asset> {

    private static GChapterbreak5Game instance;

    public static GChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak5Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // The name is read from the non-final static TYPE on each call, so it follows that field's
        // current value.
        return AssetInfo.TYPE;
    }
}
