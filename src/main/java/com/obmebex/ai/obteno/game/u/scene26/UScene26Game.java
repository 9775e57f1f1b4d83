/*
 * Game entry for scene 26, which binds UScene26World and UScene26Asset as its base types and names
 * its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene26Game extends BaseSceneGame<UScene26World, UScene26Asset> {

    private static UScene26Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static UScene26Game getInstance() {
        if (instance == null) {
            instance = new UScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
