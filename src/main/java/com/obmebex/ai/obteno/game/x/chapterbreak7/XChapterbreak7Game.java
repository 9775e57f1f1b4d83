/*
 * Entry class for x.chapterbreak7 that binds BaseChapterbreakGame to this package's world and
 * asset types and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreak7Game extends BaseChapterbreakGame<XChapterbreak7World, XChapterbreak7Asset> {

    private static XChapterbreak7Game instance;

    public XChapterbreak7Game() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static XChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new XChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
