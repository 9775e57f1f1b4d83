/*
 * Scene 22's asset type, whose constructor hands the owning game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene22Asset extends BaseSceneAsset {

    public VScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
