/*
 * Asset holder for scene 28 that only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene28Asset extends BaseSceneAsset {

    public DScene28Asset( JadeGame<?, ?> game ) {
        super( game );
    }

}
