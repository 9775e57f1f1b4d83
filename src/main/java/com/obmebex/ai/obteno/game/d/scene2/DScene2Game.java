/*
 * Game entry for scene 2. It binds DScene2World to DScene2Asset, reports AssetInfo.TYPE and shares
 * one instance that is built on first request.
 */
package com.obmebex.ai.obteno.game.d.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏主体设定
 */
public class DScene2Game extends BaseSceneGame<DScene2World, DScene2Asset> {

    private static DScene2Game instance ;

    public static DScene2Game getInstance(){
        if(instance==null)
            instance = new DScene2Game() ;
        return instance ;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
