/*
 * Lazily created single game object for scene b.scene9 that pairs BScene9World with BScene9Asset
 * and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene9Game extends BaseSceneGame<BScene9World, BScene9Asset> {
    private static BScene9Game instance;

    public static BScene9Game getInstance(){
        if (instance == null){
            instance = new BScene9Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
