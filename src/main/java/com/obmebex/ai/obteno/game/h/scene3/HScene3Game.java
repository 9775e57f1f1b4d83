/*
 * Game class for this scene, held as one lazily created static instance that pairs HScene3World
 * with HScene3Asset and reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主类
 */
public class HScene3Game extends BaseSceneGame<HScene3World, HScene3Asset> {

    private static HScene3Game instance;

    public static HScene3Game getInstance() {
        if (instance == null) {
            instance = new HScene3Game();
        }
        return instance;
    }

    /**
     * @return 资源类型
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
