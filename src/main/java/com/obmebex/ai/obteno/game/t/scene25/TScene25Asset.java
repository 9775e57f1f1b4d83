/*
 * Adds nothing to BaseSceneAsset; the constructor only passes the game up.
 */
package com.obmebex.ai.obteno.game.t.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene25Asset extends BaseSceneAsset {

    public TScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
