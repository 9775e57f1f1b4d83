/*
 * Asset holder for scene34 that adds nothing to what it inherits from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.s.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene34Asset extends BaseSceneAsset {

    public SScene34Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
