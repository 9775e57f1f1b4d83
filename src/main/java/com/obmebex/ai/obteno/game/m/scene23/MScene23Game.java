/*
 * Scene 23 game, which binds MScene23World to MScene23Asset through BaseSceneGame and reports
 * AssetInfo.TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.m.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene23Game extends BaseSceneGame<MScene23World, MScene23Asset> {

    private static MScene23Game instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static MScene23Game getInstance() {
        if (instance == null) {
            instance = new MScene23Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
