/*
 * Keeps one lazily created instance and binds YScene33World and YScene33Asset through the base
 * class. It names its resource set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene33Game extends BaseSceneGame<YScene33World, YScene33Asset> {
    private static YScene33Game instance;

    public static YScene33Game getInstance() {
        if (instance == null) {
            instance = new YScene33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
