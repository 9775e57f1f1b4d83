/*
 * Gives the scene its own asset type, passing the game straight to the base constructor and adding
 * nothing.
 */
package com.obmebex.ai.obteno.game.e.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene7Asset extends BaseSceneAsset {

    public EScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
