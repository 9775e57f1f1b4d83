/*
 * Single shared game object for scene 37 that pairs TScene37World with TScene37Asset. getInstance
 * builds one TScene37Game on the first call and returns that object on every later call.
 * getAssetType ties it to the AssetInfo resources through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene37Game extends BaseSceneGame<TScene37World, TScene37Asset> {

    private static TScene37Game instance;

    public static TScene37Game getInstance() {
        if ( instance == null ) {
            instance = new TScene37Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
