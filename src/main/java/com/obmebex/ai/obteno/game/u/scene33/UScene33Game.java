/*
 * Scene 33's game. getInstance builds one instance on its first call and returns that same
 * instance afterwards; getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene33Game extends BaseSceneGame<UScene33World, UScene33Asset> {

    private static UScene33Game instance;

    public static UScene33Game getInstance() {
        if (instance == null) {
            instance = new UScene33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
