/*
 * Game entry for scene 24: getInstance creates one shared instance on its first call and returns
 * it afterwards, and getGameName reports AssetInfo.TYPE, b.scene24.
 */
package com.obmebex.ai.obteno.game.b.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene24Game extends BaseSceneGame<BScene24World, BScene24Asset> {

    private static BScene24Game instance;

    public BScene24Game() {
    }

    public static BScene24Game getInstance() {
        if (instance == null) {
            instance = new BScene24Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
