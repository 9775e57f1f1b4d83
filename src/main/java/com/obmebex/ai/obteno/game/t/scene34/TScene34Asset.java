/*
 * Scene 34's asset holder; it only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.t.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene34Asset extends BaseSceneAsset {

    public TScene34Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
