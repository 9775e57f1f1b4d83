/*
 * Binds ZScene24World and ZScene24Asset into one game and takes its asset type from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene24Game extends BaseSceneGame<ZScene24World, ZScene24Asset> {
    /** 实例对象 */
    private static ZScene24Game instance;

    public static ZScene24Game getInstance() {
        // Creates the instance on the first call; later calls return that same object.
        if (instance == null) {
            instance = new ZScene24Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
