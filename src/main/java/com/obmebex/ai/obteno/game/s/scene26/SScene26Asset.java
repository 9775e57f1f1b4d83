/*
 * Scene 26's asset holder; everything comes from BaseSceneAsset, built with the owning game.
 */
package com.obmebex.ai.obteno.game.s.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene26Asset extends BaseSceneAsset {

    public SScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
