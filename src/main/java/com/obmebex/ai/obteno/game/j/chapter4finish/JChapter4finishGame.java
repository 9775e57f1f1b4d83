/*
 * Chapter-finish game typed to this package's world and asset classes, kept as one lazily created
 * instance and reporting AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.j.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class JChapter4finishGame extends BaseChapterFinishGame<JChapter4finishWorld, JChapter4finishAsset> {

    private static JChapter4finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static JChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new JChapter4finishGame();
        }
        return instance;
    }

    // asset type of this game
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
