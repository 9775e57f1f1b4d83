/*
 * Singleton chapter-break game whose name is this package's AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class XChapterbreakGame extends BaseChapterbreakGame<XChapterbreakWorld, XChapterbreakAsset> {

    private static XChapterbreakGame instance = null;

    /**
     * Built on the first call; later calls return the same object.
     */
    public static XChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new XChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
