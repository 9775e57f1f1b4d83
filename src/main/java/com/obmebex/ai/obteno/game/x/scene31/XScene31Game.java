/*
 * Game entry for scene 31, held as one lazily created instance and named by AssetInfo.TYPE,
 * "x.scene31", which ties it to that asset table.
 */
package com.obmebex.ai.obteno.game.x.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene31Game extends BaseSceneGame<XScene31World, XScene31Asset>
{

    private static XScene31Game instance;

    public static XScene31Game getInstance(){
        if(instance == null){
            instance = new XScene31Game();
        }
        return instance;
    }
    @Override
    public String getGameName(){
        return AssetInfo.TYPE;
    }

}
