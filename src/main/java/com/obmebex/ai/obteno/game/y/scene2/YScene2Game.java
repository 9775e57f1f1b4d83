/*
 * Binds YScene2World and YScene2Asset as this game's world and asset types. It keeps one shared
 * instance, created on the first getInstance call, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 这里建立主要的素材包,这里可能引入其他地方的包
 */
public class YScene2Game extends BaseSceneGame<YScene2World, YScene2Asset> {
    private static YScene2Game instance;

    public static YScene2Game getInstance() {
        if (instance == null) {
            instance = new YScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
