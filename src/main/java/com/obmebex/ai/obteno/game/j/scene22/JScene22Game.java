/*
 * Ties JScene22World and JScene22Asset into BaseSceneGame and reports AssetInfo.TYPE as the asset
 * type.
 */
package com.obmebex.ai.obteno.game.j.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 第22关（JScene22）
 */
public class JScene22Game extends BaseSceneGame<JScene22World, JScene22Asset> {

    private static JScene22Game instance;
    /**
     * Creates the shared game on the first call and returns that same object on every later call.
     */
    public static JScene22Game getInstance(){
        if(instance == null){
            instance = new JScene22Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
