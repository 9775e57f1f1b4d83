/*
 * Lazily created singleton game for this scene, typed to its world and asset classes, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene13aGame extends BaseSceneGame<HScene13aWorld, HScene13aAsset> {

    static private HScene13aGame instance;
    static public HScene13aGame getInstance(){
        if(instance == null){
            instance = new HScene13aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
