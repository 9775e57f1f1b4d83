/*
 * Game entry for scene j.scene00d; it pairs the world and asset types and names AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene00dGame extends BaseSceneGame<JScene00dWorld, JScene00dAsset> {

    /**
     * 单例
     */
    private static JScene00dGame instance;

    /**
     * Creates the game on the first call and returns that same instance on every later call.
     */
    public static JScene00dGame getInstance() {
        if (instance == null) {
            instance = new JScene00dGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
