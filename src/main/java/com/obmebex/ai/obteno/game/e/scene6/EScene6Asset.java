/*
 * Adds nothing to BaseSceneAsset; the constructor only passes the owning game to the superclass.
 */
package com.obmebex.ai.obteno.game.e.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene6Asset extends BaseSceneAsset {

    public EScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
