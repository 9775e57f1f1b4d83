/*
 * Entry point for scene 4: a lazily created singleton that binds JScene4World and JScene4Asset
 * through BaseSceneGame and reports the scene 4 asset key.
 */
package com.obmebex.ai.obteno.game.j.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口
 */

public class JScene4Game extends BaseSceneGame<JScene4World, JScene4Asset> {
    private static JScene4Game instance;

    public static JScene4Game getInstance() {
        if (instance == null) {
            instance = new JScene4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
