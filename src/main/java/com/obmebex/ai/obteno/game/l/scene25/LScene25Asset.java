/*
 * Scene 25's asset holder, which adds nothing to BaseSceneAsset beyond binding it to the given
 * game.
 */
package com.obmebex.ai.obteno.game.l.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene25Asset extends BaseSceneAsset {

    public LScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
