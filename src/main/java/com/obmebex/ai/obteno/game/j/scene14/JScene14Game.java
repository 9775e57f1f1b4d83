/*
 * Binds JScene14World and JScene14Asset into BaseSceneGame and names the asset table that scene 14
 * loads.
 */
package com.obmebex.ai.obteno.game.j.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene14Game extends BaseSceneGame<JScene14World, JScene14Asset> {

    private static JScene14Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JScene14Game getInstance() {
        if (instance == null) {
            instance = new JScene14Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
