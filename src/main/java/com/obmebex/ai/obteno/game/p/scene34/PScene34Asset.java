/*
 * Scene 34 asset holder; all loading comes from BaseSceneAsset for the given game.
 */
package com.obmebex.ai.obteno.game.p.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene34Asset extends BaseSceneAsset {

    public PScene34Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
