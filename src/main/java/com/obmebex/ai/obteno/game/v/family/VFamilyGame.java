/*
 * The entry point for the v.family game: a lazily created shared instance whose name comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * 游戏入口
 */
public class VFamilyGame extends BaseFamilyGameGame<VFamilyWorld, VFamilyAsset> {

    // 游戏实例
    private static VFamilyGame instance;

    /**
     * 获取游戏实例
     *
     * @return 游戏单例
     */
    public static VFamilyGame getInstance() {
        if (instance == null) {
            instance = new VFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so the result follows AssetInfo.TYPE's current
        // value.
        return AssetInfo.TYPE;
    }

}
