/*
 * Entry point for scene 5. It is a lazily created singleton that binds VScene5World and
 * VScene5Asset to the base game and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏入口
 */
public class VScene5Game extends BaseSceneGame<VScene5World, VScene5Asset> {

    private static VScene5Game instance;

    public static VScene5Game getInstance() {
        if (instance == null) {
            instance = new VScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
