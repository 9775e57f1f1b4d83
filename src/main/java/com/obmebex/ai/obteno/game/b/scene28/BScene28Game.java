/*
 * Game entry that binds BScene28World to BScene28Asset and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene28Game extends BaseSceneGame<BScene28World, BScene28Asset> {
    private static BScene28Game instance;

    /**
     * Creates the instance on the first call, then returns that same one.
     */
    public static BScene28Game getInstance() {
        if (instance == null) {
            instance = new BScene28Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
