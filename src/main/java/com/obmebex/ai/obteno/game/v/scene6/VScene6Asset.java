/*
 * Scene 6 asset holder that adds nothing beyond handing the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene6Asset extends BaseSceneAsset {

    public VScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
