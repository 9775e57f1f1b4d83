/*
 * Game entry for the scene, binding CScene18World and CScene18Asset as type arguments and naming
 * itself by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene18Game extends BaseSceneGame<CScene18World, CScene18Asset> {

    /**
     * Creates the instance on the first call, and later calls return that same object.
     */
    public static CScene18Game getInstance() {
        if (instance == null) {
            instance = new CScene18Game();
        }
        return instance;
    }

    private static CScene18Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
