/*
 * Hands out one lazily created game instance for this scene and reports its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene12Game extends BaseSceneGame<YScene12World, YScene12Asset> {

    private static YScene12Game instance;
    
    public static YScene12Game getInstance(){
        // Only the first call builds the instance; later calls return that same object.
        if(instance==null){
            instance = new YScene12Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType(){
        return AssetInfo.TYPE;
    }
    
}
