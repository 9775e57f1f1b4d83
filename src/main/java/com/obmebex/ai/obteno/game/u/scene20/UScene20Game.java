/*
 * Provides one lazily created game object tied to the scene's world and asset types, reported
 * under the AssetInfo.TYPE name.
 */
package com.obmebex.ai.obteno.game.u.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene20Game extends BaseSceneGame<UScene20World, UScene20Asset> {

    private static UScene20Game instance;
    
    public static UScene20Game getInstance(){
        if(instance==null){
            instance = new UScene20Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName () {
        return AssetInfo.TYPE;
    }

}
