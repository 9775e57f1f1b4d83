/*
 * Keeps one GChapterbreak6Game, created on the first getInstance call and shared after that. It
 * reports AssetInfo.TYPE as its name, and its world and asset types come from the generic
 * parameters.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak6Game extends BaseChapterbreakGame<GChapterbreak6World, GChapterbreak6Asset> {

    private static GChapterbreak6Game instance;

    public static GChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak6Game();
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
