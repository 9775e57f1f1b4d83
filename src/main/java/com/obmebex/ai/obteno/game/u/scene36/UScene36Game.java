/*
 * Binds UScene36World and UScene36Asset to BaseSceneGame for scene 36.
 */
package com.obmebex.ai.obteno.game.u.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene36Game extends BaseSceneGame<UScene36World, UScene36Asset> {

    private static UScene36Game instance;

    /**
     * Creates the game on the first call and returns that same instance afterwards.
     */
    public static UScene36Game getInstance() {
        if (instance == null) {
            instance = new UScene36Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
