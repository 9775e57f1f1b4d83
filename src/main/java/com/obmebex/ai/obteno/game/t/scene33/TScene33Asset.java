/*
 * Scene 33's asset holder; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene33Asset extends BaseSceneAsset {

    public TScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
