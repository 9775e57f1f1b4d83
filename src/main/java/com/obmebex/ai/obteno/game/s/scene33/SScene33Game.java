/*
 * Game entry point for scene33, pairing SScene33World with SScene33Asset through BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.s.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene33Game extends BaseSceneGame<SScene33World, SScene33Asset> {

    private static SScene33Game instance;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static SScene33Game getInstance() {
        if (instance == null) {
            instance = new SScene33Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
