/*
 * Entry point for scene 5: a lazily created singleton that binds JScene5World and JScene5Asset
 * through BaseSceneGame and reports the scene 5 asset key.
 */
package com.obmebex.ai.obteno.game.j.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主入口
 */

public class JScene5Game extends BaseSceneGame<JScene5World, JScene5Asset> {
    private static JScene5Game instance;

    public static JScene5Game getInstance() {
        if (instance == null) {
            instance = new JScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
