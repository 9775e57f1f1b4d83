/*
 * Asset holder for this scene that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene28Asset extends BaseSceneAsset {

    public VScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
