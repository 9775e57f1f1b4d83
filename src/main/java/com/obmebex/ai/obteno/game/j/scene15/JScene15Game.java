/*
 * Binds JScene15World and JScene15Asset into BaseSceneGame and names the asset table that scene 15
 * loads.
 */
package com.obmebex.ai.obteno.game.j.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene15Game extends BaseSceneGame<JScene15World, JScene15Asset> {

    private static JScene15Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JScene15Game getInstance() {
        if (instance == null) {
            instance = new JScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
