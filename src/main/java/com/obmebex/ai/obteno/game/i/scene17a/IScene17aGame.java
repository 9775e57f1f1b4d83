/*
 * Game class for scene 17a, binding this scene's world and asset types and reporting
 * AssetInfo.TYPE as the game name.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏类
 */
public class IScene17aGame extends BaseSceneGame<IScene17aWorld, IScene17aAsset> {

    private static IScene17aGame instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static IScene17aGame getInstance() {
        if (instance == null) {
            instance = new IScene17aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
