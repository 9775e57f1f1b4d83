/*
 * Gives scene 29 its own asset type, adding nothing to BaseSceneAsset beyond passing the owning
 * game to its constructor.
 */
package com.obmebex.ai.obteno.game.h.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene29Asset extends BaseSceneAsset {


    public HScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }


}
