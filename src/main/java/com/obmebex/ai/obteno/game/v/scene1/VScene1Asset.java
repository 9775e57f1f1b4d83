/*
 * Asset holder for this scene that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene1Asset extends BaseSceneAsset {

    public VScene1Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
