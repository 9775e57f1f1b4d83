/*
 * Scene 29's asset class; its only code passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.e.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene29Asset extends BaseSceneAsset {

    public EScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
