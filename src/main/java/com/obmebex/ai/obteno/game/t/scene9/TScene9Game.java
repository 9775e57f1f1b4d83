/*
 * Scene game typed on TScene9World and TScene9Asset, whose asset type is AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene9Game extends BaseSceneGame<TScene9World, TScene9Asset> {

    private static TScene9Game instance;

    
    public static TScene9Game getInstance() {
        // The first call creates the object; later calls return that same one.
        if (instance == null) {
            instance = new TScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
