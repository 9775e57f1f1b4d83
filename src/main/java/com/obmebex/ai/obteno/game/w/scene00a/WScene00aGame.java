/*
 * Entry point for scene 00a, tied to its world and asset types and exposed as a lazily created
 * singleton named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 程序入口
 */
public class WScene00aGame extends BaseSceneGame<WScene00aWorld, WScene00aAsset> {

    private static WScene00aGame instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static WScene00aGame getInstance() {
        if (WScene00aGame.instance == null) {
            WScene00aGame.instance = new WScene00aGame();
        }
        return WScene00aGame.instance;
    }

    @Override
    public String getGameName() {
        // Yields "w.scene00a", linking the game to its asset key.
        return AssetInfo.TYPE;
    }

}
