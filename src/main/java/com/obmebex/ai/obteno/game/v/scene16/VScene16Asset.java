/*
 * Asset holder for scene16 that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.v.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene16Asset extends BaseSceneAsset {

    public VScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
