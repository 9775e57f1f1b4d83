/*
 * Scene 6's asset holder, which adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.k.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene6Asset extends BaseSceneAsset {

    public KScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
