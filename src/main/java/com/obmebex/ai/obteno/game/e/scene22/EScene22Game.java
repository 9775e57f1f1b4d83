/*
 * Lazily created singleton game for scene 22. getInstance builds it on the first call, and
 * getAssetType ties it to the scene22 AssetInfo table through TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene22Game extends BaseSceneGame<EScene22World, EScene22Asset> {

    private static EScene22Game instance;

    public static EScene22Game getInstance() {
        if (instance == null) {
            instance = new EScene22Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
