/*
 * Game entry for e.song, whose asset type, AssetInfo.TYPE, selects this package's asset table.
 */
package com.obmebex.ai.obteno.game.e.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ESongGame extends BaseSceneGame<ESongWorld, ESongAsset>{

    private static ESongGame instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static ESongGame getInstance(){
        if(instance == null){
            instance = new ESongGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }


}
