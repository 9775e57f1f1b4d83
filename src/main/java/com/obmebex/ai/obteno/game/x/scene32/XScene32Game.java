/*
 * Game entry for scene 32, held as one lazily created instance and named by AssetInfo.TYPE,
 * "x.scene32", which ties it to that asset table.
 */
package com.obmebex.ai.obteno.game.x.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class XScene32Game extends BaseSceneGame<XScene32World, XScene32Asset>
{
    private static XScene32Game instance;

    public static XScene32Game getInstance(){
        if(instance == null){
            instance = new XScene32Game();
        }
        return instance;
    }
    @Override
    public String getGameName(){
        return AssetInfo.TYPE;
    }
}
