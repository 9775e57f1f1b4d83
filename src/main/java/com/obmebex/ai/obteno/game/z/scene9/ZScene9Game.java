/*
 * Lazily creates one shared game for this scene, typed to its world and asset classes, and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene9Game extends BaseSceneGame<ZScene9World, ZScene9Asset> {

    private static ZScene9Game instance;
    public static ZScene9Game getInstance() {
        if(instance == null){
            instance  = new ZScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType(){
        return AssetInfo.TYPE;
    }
}
