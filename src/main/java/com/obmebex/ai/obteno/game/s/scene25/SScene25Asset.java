/*
 * Scene 25's asset holder, adding nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.s.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene25Asset extends BaseSceneAsset {
    public SScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
