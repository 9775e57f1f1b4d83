/*
 * Scene 23's asset holder, which only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.m.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene23Asset extends BaseSceneAsset{

    public MScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
