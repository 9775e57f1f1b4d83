/*
 * Asset holder for scene32 that adds nothing to what it inherits from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene32Asset extends BaseSceneAsset {

    public SScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
