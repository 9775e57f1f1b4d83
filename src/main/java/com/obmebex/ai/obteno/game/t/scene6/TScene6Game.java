/*
 * Lazily created single game object for the scene, typed to its world and asset classes, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene6Game extends BaseSceneGame<TScene6World, TScene6Asset> {
    private static TScene6Game instance;
    public static TScene6Game getInstance(){
        // The instance is built on the first call, and each later call returns that same object.
        if(instance == null){
            instance = new TScene6Game();
        }
        return instance;
    }
    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.t.scene6.AssetInfo.TYPE;
    }
}
