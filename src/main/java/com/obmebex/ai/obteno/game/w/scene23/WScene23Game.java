/*
 * Holds one WScene23Game, built on the first getInstance call, and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene23Game extends BaseSceneGame<WScene23World, WScene23Asset> {
    private static WScene23Game instance;

    public static WScene23Game getInstance() {
        if (instance == null) {
            instance = new WScene23Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
