/*
 * Lazily created single game for the j.song scene. It pairs JSongWorld with JSongAsset and names
 * its asset table through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JSongGame extends BaseSceneGame<JSongWorld, JSongAsset> {

    private static JSongGame instance;

    public static JSongGame getInstance() {
        if (instance == null) {
            instance = new JSongGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
