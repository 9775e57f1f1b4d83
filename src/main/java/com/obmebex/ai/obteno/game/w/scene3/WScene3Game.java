/*
 * Keeps one instance, created lazily on the first getInstance call, and reports AssetInfo.TYPE as
 * its game name.
 */
package com.obmebex.ai.obteno.game.w.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene3Game extends BaseSceneGame<WScene3World, WScene3Asset> {

    private static WScene3Game instance;

    public static WScene3Game getInstance() {
        if (instance == null) {
            instance = new WScene3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
