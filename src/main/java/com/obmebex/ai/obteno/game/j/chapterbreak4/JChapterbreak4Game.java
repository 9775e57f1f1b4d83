/*
 * Single game object for this chapter break, binding its world and asset types into
 * BaseChapterbreakGame and reporting this package's asset type id.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak4Game extends BaseChapterbreakGame<JChapterbreak4World, JChapterbreak4Asset> {

    private static JChapterbreak4Game instance;

    // 单例
    public static JChapterbreak4Game getInstance() {
        // The first call builds the game, and later calls return that same object.
        if (instance == null) {
            instance = new JChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
