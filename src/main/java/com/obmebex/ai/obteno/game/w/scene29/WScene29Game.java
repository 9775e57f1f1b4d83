/*
 * Scene 29's game is a lazily created singleton typed to its world and asset classes. It reports
 * its package's AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.w.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene29Game extends BaseSceneGame<WScene29World, WScene29Asset> {

    private static WScene29Game instance;

    public static WScene29Game getInstance() {
        if (instance == null) {
            instance = new WScene29Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // This resolves to scene29's AssetInfo, not scene 28's, because both classes share a
        // simple name and this one is in the same package.
        return AssetInfo.TYPE;
    }

}
