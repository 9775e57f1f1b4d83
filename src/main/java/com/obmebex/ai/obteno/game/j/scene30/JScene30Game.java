/*
 * Scene 30 game entry, reached through a lazily created single instance, that binds JScene30World
 * and JScene30Asset and reports the scene 30 asset type.
 */
package com.obmebex.ai.obteno.game.j.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene30Game extends BaseSceneGame<JScene30World, JScene30Asset> {

    private static JScene30Game instance;

    public static JScene30Game getInstance() {
        if (instance == null) {
            instance = new JScene30Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
