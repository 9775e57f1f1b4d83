/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game along.
 */
package com.obmebex.ai.obteno.game.e.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene32Asset extends BaseSceneAsset{

    public EScene32Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
