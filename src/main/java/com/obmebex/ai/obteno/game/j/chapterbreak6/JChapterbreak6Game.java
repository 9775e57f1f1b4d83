/*
 * Single game object for this chapter break, binding its world and asset types into
 * BaseChapterbreakGame and reporting this package's asset type id.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak6Game extends BaseChapterbreakGame<JChapterbreak6World, JChapterbreak6Asset> {

    private static JChapterbreak6Game instance;

    // 单例
    public static JChapterbreak6Game getInstance() {
        // The first call builds the game, and later calls return that same object.
        if (instance == null) {
            instance = new JChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
