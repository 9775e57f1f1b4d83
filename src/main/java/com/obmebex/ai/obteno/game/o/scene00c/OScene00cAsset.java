/*
 * Adds nothing to BaseSceneAsset; the constructor only passes the game to it.
 */
package com.obmebex.ai.obteno.game.o.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene00cAsset extends BaseSceneAsset {

    public OScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
