/*
 * Entry point for scene 48. It is a lazily created singleton that binds VScene48World and
 * VScene48Asset to the base game and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene48;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class VScene48Game extends BaseSceneGame<VScene48World, VScene48Asset> {

    private static VScene48Game instance;

    public static VScene48Game getInstance() {
        if (instance == null) {
            instance = new VScene48Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
