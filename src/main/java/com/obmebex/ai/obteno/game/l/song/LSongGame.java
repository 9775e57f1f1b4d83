/*
 * Lazily created singleton game that binds LSongWorld and LSongAsset to BaseSceneGame and reports
 * the l.song resource type.
 */
package com.obmebex.ai.obteno.game.l.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LSongGame extends BaseSceneGame<LSongWorld, LSongAsset> {

    // 单例启动
    private static LSongGame instance;
    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static LSongGame getInstance() {
        if (instance == null) {
            instance = new LSongGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
