/*
 * Single game object for this chapter break, binding its world and asset types into
 * BaseChapterbreakGame and reporting this package's asset type id.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak7Game extends BaseChapterbreakGame<JChapterbreak7World, JChapterbreak7Asset> {

    private static JChapterbreak7Game instance;

    // 单例
    public static JChapterbreak7Game getInstance() {
        // The first call builds the game, and later calls return that same object.
        if (instance == null) {
            instance = new JChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
