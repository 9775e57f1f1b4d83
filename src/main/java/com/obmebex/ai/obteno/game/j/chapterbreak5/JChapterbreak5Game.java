/*
 * Single game object for this chapter break, binding its world and asset types into
 * BaseChapterbreakGame and reporting this package's asset type id.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak5Game extends BaseChapterbreakGame<JChapterbreak5World, JChapterbreak5Asset> {

    private static JChapterbreak5Game instance;

    // 单例
    public static JChapterbreak5Game getInstance() {
        // The first call builds the game, and later calls return that same object.
        if (instance == null) {
            instance = new JChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
