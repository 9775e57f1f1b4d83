/*
 * Scene 21a game typed on AScene21aWorld and AScene21aAsset. getInstance creates one shared
 * instance on its first call and returns that same object afterwards, and getGameName reports
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene21aGame extends BaseSceneGame<AScene21aWorld, AScene21aAsset> {

    public static AScene21aGame getInstance(){

        if (instance == null){
            instance = new AScene21aGame();
        }

        return instance;
    }

    private static AScene21aGame instance ;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
