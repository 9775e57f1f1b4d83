/*
 * Scene 22 game bound to its world and asset types, reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrGame;

public class AScene22Game extends BaseSceneAsrGame <AScene22World, AScene22Asset> {

    private static AScene22Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static AScene22Game getInstance() {
        if (instance == null) {
            instance = new AScene22Game();

        }
        return instance;
    }

    public AScene22Game() {
        super();

    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
