/*
 * Lazily created singleton game for scene 20. getInstance builds it on the first call, and
 * getAssetType ties it to the scene20 AssetInfo table through TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene20Game extends BaseSceneGame<EScene20World, EScene20Asset> {

    private static EScene20Game instance;

    public static EScene20Game getInstance() {
        if (instance == null) {
            instance = new EScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
