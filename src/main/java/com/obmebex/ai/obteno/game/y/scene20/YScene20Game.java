/*
 * Binds YScene20World and YScene20Asset as this game's world and asset types. It keeps one shared
 * instance, created on the first getInstance call, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 这里建立主要的素材包,这里可能引入其他地方的包
 */
public class YScene20Game extends BaseSceneGame<YScene20World, YScene20Asset> {
    private static YScene20Game instance;

    public static YScene20Game getInstance() {
        if (instance == null) {
            instance = new YScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
