/*
 * Builds scene 34's asset holder by passing the game straight to BaseSceneAsset and adds nothing
 * of its own.
 */
package com.obmebex.ai.obteno.game.x.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene34Asset extends BaseSceneAsset {

    public XScene34Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
