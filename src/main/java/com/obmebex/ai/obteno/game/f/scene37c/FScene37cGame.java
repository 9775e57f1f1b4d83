/*
 * Holds one lazily created FScene37cGame, built on the first getInstance call and returned on
 * every later call. Its game name is the same-package AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.f.scene37c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene37cGame extends BaseSceneGame<FScene37cWorld, FScene37cAsset> {
    private static FScene37cGame instance;

    public static FScene37cGame getInstance () {
        if ( instance == null ) {
            instance = new FScene37cGame ();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
