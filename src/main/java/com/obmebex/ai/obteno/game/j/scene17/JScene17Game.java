/*
 * Entry point for scene j.scene17, built once on first getInstance call and reused after; it gives
 * the base game this scene's asset list through its type string.
 */
package com.obmebex.ai.obteno.game.j.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 *
 */
public class JScene17Game extends BaseSceneGame<JScene17World, JScene17Asset> {

    private static JScene17Game instance;

    public static JScene17Game getInstance() {
        if (instance == null) {
            instance = new JScene17Game();
        }

        return instance;
    }



    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
