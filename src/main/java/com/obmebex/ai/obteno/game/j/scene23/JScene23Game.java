/*
 * Ties JScene23World and JScene23Asset into BaseSceneGame and reports AssetInfo.TYPE as the asset
 * type.
 */
package com.obmebex.ai.obteno.game.j.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 第23关（JScene23）
 */
public class JScene23Game extends BaseSceneGame<JScene23World, JScene23Asset> {

    private static JScene23Game instance;
    /**
     * Creates the shared game on the first call and returns that same object on every later call.
     */
    public static JScene23Game getInstance(){
        if(instance == null){
            instance = new JScene23Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
