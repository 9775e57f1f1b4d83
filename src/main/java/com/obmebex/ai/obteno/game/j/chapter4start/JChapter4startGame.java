/*
 * Chapter-start game typed to this package's world and asset classes, kept as one lazily created
 * instance and reporting AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.j.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class JChapter4startGame extends BaseChapterStartGame<JChapter4startWorld, JChapter4startAsset> {

    private static JChapter4startGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static JChapter4startGame getInstance() {
        if (instance == null) {
            instance = new JChapter4startGame();
        }
        return instance;
    }

    // asset type of this game
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
