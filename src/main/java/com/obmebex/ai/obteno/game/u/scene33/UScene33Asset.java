/*
 * Binds scene 33's asset holder to its game by passing the JadeGame on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene33Asset extends BaseSceneAsset {

    public UScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
