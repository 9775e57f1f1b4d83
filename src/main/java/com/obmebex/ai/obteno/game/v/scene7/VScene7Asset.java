/*
 * Scene 7 asset holder that adds nothing beyond handing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene7Asset extends BaseSceneAsset {
    public VScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
