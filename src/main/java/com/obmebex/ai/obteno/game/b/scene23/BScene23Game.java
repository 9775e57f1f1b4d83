/*
 * Game entry for scene 23 that joins BScene23World and BScene23Asset, and names itself with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene23Game extends BaseSceneGame<BScene23World, BScene23Asset> {

    private static BScene23Game instance;

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static BScene23Game getInstance() {
        if (instance == null) {
            instance = new BScene23Game();
		}

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
	}

}
