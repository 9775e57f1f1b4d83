/*
 * Game for scene 24, bound to its world and asset classes, reporting AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene24Game extends BaseSceneGame<VScene24World, VScene24Asset> {

    private static VScene24Game instance;
    /**
     * Builds the instance on the first call, and every later call returns that same object.
     */
    public static VScene24Game getInstance () {
        if ( instance == null){
            instance = new VScene24Game ();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
