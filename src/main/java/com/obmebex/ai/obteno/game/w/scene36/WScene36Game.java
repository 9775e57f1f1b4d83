/*
 * Singleton for scene36, created lazily, that names itself by AssetInfo.TYPE and leaves the rest
 * to BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.w.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene36Game extends BaseSceneGame<WScene36World, WScene36Asset> {

    private static WScene36Game instance;

    /**
     * 获取本类实例
     */
    public static WScene36Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new WScene36Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
