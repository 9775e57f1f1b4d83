/*
 * Single game object for scene 26 that joins BScene26World with BScene26Asset and reports
 * AssetInfo.TYPE, "b.scene26", as its name.
 */
package com.obmebex.ai.obteno.game.b.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene26Game extends BaseSceneGame<BScene26World, BScene26Asset> {

    private static BScene26Game s_instance;

    /**
     * Returns the only instance of this singleton class.
     */
    public static BScene26Game getInstance() {
        // Built on the first call; later calls return the same object.
        if (s_instance == null) {
            s_instance = new BScene26Game();
        }

        return s_instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
