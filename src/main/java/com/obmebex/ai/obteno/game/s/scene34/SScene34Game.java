/*
 * Game entry point for scene34, pairing SScene34World with SScene34Asset through BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.s.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene34Game extends BaseSceneGame<SScene34World, SScene34Asset> {

    private static SScene34Game instance;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static SScene34Game getInstance() {
        if (instance == null) {
            instance = new SScene34Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
