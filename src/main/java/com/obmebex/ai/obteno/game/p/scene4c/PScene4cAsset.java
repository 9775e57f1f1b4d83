/*
 * Adds nothing to BaseSceneAsset; its constructor just hands the game to the base class.
 */
package com.obmebex.ai.obteno.game.p.scene4c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene4cAsset extends BaseSceneAsset {

    public PScene4cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
