/*
 * Scene asset holder that adds nothing to BaseSceneAsset beyond passing the game.
 */
package com.obmebex.ai.obteno.game.m.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene15Asset extends BaseSceneAsset {


    public MScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
