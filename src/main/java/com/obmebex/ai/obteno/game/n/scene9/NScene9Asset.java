/*
 * Provides the scene's asset holder, passing the game straight to its base class.
 */
package com.obmebex.ai.obteno.game.n.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene9Asset extends BaseSceneAsset {

    public NScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
