/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.v.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene27Asset extends BaseSceneAsset {

    public VScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
