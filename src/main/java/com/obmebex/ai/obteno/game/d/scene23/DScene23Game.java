/*
 * Lazily builds one shared game instance on the first getInstance call and names the game after
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene23Game extends BaseSceneGame<DScene23World, DScene23Asset> {

    private static DScene23Game instance;

    public static DScene23Game getInstance() {
        if (instance == null) {
            instance = new DScene23Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
