/*
 * Scene 24a's asset holder, adding nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.s.scene24a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene24aAsset extends BaseSceneAsset {
    public SScene24aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
