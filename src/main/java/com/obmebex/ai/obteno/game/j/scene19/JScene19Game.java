/*
 * Single game object for scene 19 that binds JScene19World to JScene19Asset and names
 * AssetInfo.TYPE as its asset set.
 */
package com.obmebex.ai.obteno.game.j.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene19Game extends BaseSceneGame<JScene19World, JScene19Asset> {

    private static JScene19Game instance;

    public static JScene19Game getInstance () {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new JScene19Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
