/*
 * Scene 4 game: a lazily created shared instance, typed to RScene4World and RScene4Asset, that
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene4Game extends BaseSceneGame<RScene4World, RScene4Asset> {

    /**
     * Null until the first getInstance call, then returned by every later call.
     */
    private static RScene4Game currentInstance;

    /**
     * 获取当前游戏实例，不存在时自动生成.
     */
    public static RScene4Game getInstance() {
        if (currentInstance == null) {
            currentInstance = new RScene4Game();
        }
        return currentInstance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
