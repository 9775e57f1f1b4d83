/*
 * Creates one shared game on the first getInstance call, reports AssetInfo.TYPE as its name, and
 * ties in EScene32World and EScene32Asset through its type parameters.
 */
package com.obmebex.ai.obteno.game.e.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene32Game extends BaseSceneGame<EScene32World, EScene32Asset> {

    private static EScene32Game instance;

    public static EScene32Game getInstance() {
        if (instance == null) {
            instance = new EScene32Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
