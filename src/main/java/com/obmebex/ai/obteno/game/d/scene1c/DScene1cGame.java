/*
 * Game entry for scene 1c. It pairs DScene1cWorld with DScene1cAsset, reports AssetInfo.TYPE as
 * its asset type and hands out a single instance that is created on first request.
 */
package com.obmebex.ai.obteno.game.d.scene1c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主体设定
 */
public class DScene1cGame extends BaseSceneGame<DScene1cWorld, DScene1cAsset> {

    private static DScene1cGame instance ;

    public static DScene1cGame getInstance(){
        if(instance==null)
            instance = new DScene1cGame() ;
        return instance ;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
