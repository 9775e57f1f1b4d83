/*
 * Defines a scene asset type that adds nothing to BaseSceneAsset and only forwards the game.
 */
package com.obmebex.ai.obteno.game.p.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene6Asset extends BaseSceneAsset {

    public PScene6Asset( JadeGame<?, ?> game ) {
        super( game );
    }

}
