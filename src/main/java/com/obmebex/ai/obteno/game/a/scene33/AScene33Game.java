/*
 * The single game object for this level; it binds the world and asset types and reports
 * AssetInfo's key as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 字母Aa，第33关Game
 *
 */
public class AScene33Game extends BaseSceneGame<AScene33World, AScene33Asset> {

    private static AScene33Game instance;

    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static AScene33Game getInstance() {
        if (instance == null) {
            instance = new AScene33Game();
        }
        return instance;
    }

    /**
     * 获取当前Asset类型
     *
     * @return Asset类型
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
