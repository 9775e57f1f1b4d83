/*
 * Lazily creates one shared scene 10 game on the first getInstance call and hands it back
 * afterwards, naming it from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene10Game extends BaseSceneGame<BScene10World, BScene10Asset> {

    private static BScene10Game instance;

    static public BScene10Game getInstance() {
        if (instance == null) {
            instance = new BScene10Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // TYPE is read on each call, so a reassigned value is reported at once.
        return AssetInfo.TYPE;
    }

}
