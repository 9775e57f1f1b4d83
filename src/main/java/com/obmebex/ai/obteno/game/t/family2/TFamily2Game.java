/*
 * Binds the t.family2 world and asset types to one lazily created game, named by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class TFamily2Game extends BaseFamilyGameGame<TFamily2World, TFamily2Asset> {

    private static TFamily2Game instance;

    /** 获取单例 */
    public static TFamily2Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new TFamily2Game();
        }
        return instance;
    }

    /** 获取游戏类型 */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
