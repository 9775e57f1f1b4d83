/*
 * Adds nothing to BaseSceneAsrAsset; the constructor only passes the game to it.
 */
package com.obmebex.ai.obteno.game.o.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene00dAsset extends BaseSceneAsrAsset {

    public OScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
