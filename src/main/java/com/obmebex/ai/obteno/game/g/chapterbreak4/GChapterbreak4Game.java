/*
 * Keeps one GChapterbreak4Game, created on the first getInstance call and shared after that. It
 * reports AssetInfo.TYPE as its name, and its world and asset types come from the generic
 * parameters.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak4Game extends BaseChapterbreakGame<GChapterbreak4World, GChapterbreak4Asset> {

    private static GChapterbreak4Game instance;

    public static GChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak4Game();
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
