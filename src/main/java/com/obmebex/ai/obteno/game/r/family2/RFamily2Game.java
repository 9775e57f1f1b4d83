/*
 * Game entry class kept as a lazy singleton, reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.r.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/*
 游戏主入口
 */
public class RFamily2Game extends BaseFamilyGameGame<RFamily2World, RFamily2Asset> {

    private static RFamily2Game instance;

    public static RFamily2Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new RFamily2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
