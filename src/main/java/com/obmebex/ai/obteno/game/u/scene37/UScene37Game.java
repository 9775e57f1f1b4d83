/*
 * Binds UScene37World and UScene37Asset to BaseSceneGame for scene 37.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene37Game extends BaseSceneGame<UScene37World, UScene37Asset> {

    private static UScene37Game instance;

    /**
     * Creates the game on the first call and returns that same instance afterwards.
     */
    public static UScene37Game getInstance() {
        if (instance == null) {
            instance = new UScene37Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
