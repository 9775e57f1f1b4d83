/*
 * Lazily creates one shared scene 00e game on the first getInstance call and hands it back
 * afterwards, naming it from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene00eGame extends BaseSceneGame<BScene00eWorld, BScene00eAsset> {

    private static BScene00eGame instance;

    static public BScene00eGame getInstance() {
        if (instance == null) {
            instance = new BScene00eGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // TYPE is read on each call, so a reassigned value shows up here at once.
        return AssetInfo.TYPE;
    }

}
