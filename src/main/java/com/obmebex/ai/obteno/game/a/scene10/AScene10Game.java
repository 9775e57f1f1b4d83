/*
 * Scene entry point kept as a lazily created single instance, binding AScene10World and
 * AScene10Asset through its generic types.
 */
package com.obmebex.ai.obteno.game.a.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景入口
 */
public class AScene10Game extends BaseSceneGame<AScene10World, AScene10Asset> {

    private static AScene10Game instance;

    /**
     * 获取 AScene10Game 的单例。
     */
    public static AScene10Game getInstance () {
        if (instance == null) {
            instance = new AScene10Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        // Ties this game to AssetInfo's a.scene10 type string.
        return AssetInfo.TYPE;
    }
}
