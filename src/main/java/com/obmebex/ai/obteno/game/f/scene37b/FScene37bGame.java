/*
 * Holds one lazily created FScene37bGame, built on the first getInstance call and returned on
 * every later call. Its game name is the same-package AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene37bGame extends BaseSceneGame<FScene37bWorld, FScene37bAsset> {
    private static FScene37bGame instance;

    public static FScene37bGame getInstance () {
        if ( instance == null ) {
            instance = new FScene37bGame ();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
