/*
 * Game entry point for scene32, pairing SScene32World with SScene32Asset through BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.s.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene32Game extends BaseSceneGame<SScene32World, SScene32Asset> {

    private static SScene32Game instance;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static SScene32Game getInstance() {
        if (instance == null) {
            instance = new SScene32Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
