/*
 * Asset holder for scene33 that adds nothing to what it inherits from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene33Asset extends BaseSceneAsset {

    public SScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
