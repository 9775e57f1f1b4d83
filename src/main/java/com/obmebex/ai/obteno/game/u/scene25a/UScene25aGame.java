/*
 * Game entry for scene 25a, which binds UScene25aWorld and UScene25aAsset as its base types and
 * names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene25aGame extends BaseSceneGame<UScene25aWorld, UScene25aAsset> {

    private static UScene25aGame instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static UScene25aGame getInstance() {
        if (instance == null) {
            instance = new UScene25aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
