/*
 * Chapter-start game typed to this package's world and asset classes, kept as one lazily created
 * instance and reporting AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.j.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class JChapter3startGame extends BaseChapterStartGame<JChapter3startWorld, JChapter3startAsset> {

    private static JChapter3startGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static JChapter3startGame getInstance() {
        if (instance == null) {
            instance = new JChapter3startGame();
        }
        return instance;
    }

    // asset type of this game
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
