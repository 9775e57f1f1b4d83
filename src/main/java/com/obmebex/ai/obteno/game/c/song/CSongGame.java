/*
 * Binds CSongWorld and CSongAsset into one lazily created game whose asset type is the c.song
 * TYPE.
 */
package com.obmebex.ai.obteno.game.c.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CSongGame extends BaseSceneGame<CSongWorld, CSongAsset> {

    private static CSongGame instance;

    public static CSongGame getInstance() {
        // The instance is built on the first call and that same object is returned on every later
        // call.
        if (instance == null) {
            instance = new CSongGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
