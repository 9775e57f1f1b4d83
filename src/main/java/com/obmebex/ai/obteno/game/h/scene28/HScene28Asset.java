/*
 * Gives scene 28 its own asset type, adding nothing to BaseSceneAsset beyond passing the owning
 * game to its constructor.
 */
package com.obmebex.ai.obteno.game.h.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene28Asset extends BaseSceneAsset {


    public HScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }


}
