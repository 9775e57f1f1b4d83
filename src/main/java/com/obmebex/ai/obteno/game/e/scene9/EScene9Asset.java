/*
 * Scene9 asset holder that adds nothing to BaseSceneAsset beyond passing the game through its
 * constructor.
 */
package com.obmebex.ai.obteno.game.e.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene9Asset extends BaseSceneAsset {

    public EScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
