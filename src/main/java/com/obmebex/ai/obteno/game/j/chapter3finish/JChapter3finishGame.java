/*
 * Chapter-finish game typed to this package's world and asset classes, kept as one lazily created
 * instance and reporting AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.j.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class JChapter3finishGame extends BaseChapterFinishGame<JChapter3finishWorld, JChapter3finishAsset> {

    private static JChapter3finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static JChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new JChapter3finishGame();
        }
        return instance;
    }

    // asset type of this game
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
