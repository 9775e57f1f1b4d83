/*
 * Keeps one GChapterbreak7Game, created on the first getInstance call and shared after that. It
 * reports AssetInfo.TYPE as its name, and its world and asset types come from the generic
 * parameters.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak7Game extends BaseChapterbreakGame<GChapterbreak7World, GChapterbreak7Asset> {

    private static GChapterbreak7Game instance;

    public static GChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak7Game();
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
