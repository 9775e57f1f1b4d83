/*
 * Scene9 game object, typed to EScene9World and EScene9Asset, that names its asset set through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene9Game extends BaseSceneGame<EScene9World, EScene9Asset> {

    private static EScene9Game instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EScene9Game getInstance() {
        if (instance == null) {
            instance = new EScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
