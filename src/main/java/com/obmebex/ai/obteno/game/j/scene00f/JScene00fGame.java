/*
 * Game entry for scene j.scene00f; it pairs the world and asset types and names AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene00fGame extends BaseSceneGame<JScene00fWorld, JScene00fAsset> {

    /**
     * 单例
     */
    private static JScene00fGame instance;

    /**
     * Creates the game on the first call and returns that same instance on every later call.
     */
    public static JScene00fGame getInstance() {
        if (instance == null) {
            instance = new JScene00fGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
