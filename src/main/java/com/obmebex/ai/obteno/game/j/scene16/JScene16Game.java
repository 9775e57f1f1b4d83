/*
 * Entry point for scene j.scene16, built once on first getInstance call and reused after; it gives
 * the base game this scene's asset list through its type string.
 */
package com.obmebex.ai.obteno.game.j.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 *
 */
public class JScene16Game extends BaseSceneGame<JScene16World, JScene16Asset> {

    private static JScene16Game instance;

    public static JScene16Game getInstance() {
        if (instance == null) {
            instance = new JScene16Game();
        }

        return instance;
    }



    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
