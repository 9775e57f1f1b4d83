/*
 * Game entry for scene j.scene00e; it pairs the world and asset types and names AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene00eGame extends BaseSceneGame<JScene00eWorld, JScene00eAsset> {

    /**
     * 单例
     */
    private static JScene00eGame instance;

    /**
     * Creates the game on the first call and returns that same instance on every later call.
     */
    public static JScene00eGame getInstance() {
        if (instance == null) {
            instance = new JScene00eGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
