/*
 * Binds scene 22's world and asset types together and reports "y.scene22" as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene22Game extends BaseSceneGame<YScene22World, YScene22Asset> {

    private static YScene22Game instance;

    /**
     * Created lazily on the first call; later calls return the same object.
     */
    public static YScene22Game getInstance() {
        if (instance == null) {
            instance = new YScene22Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
