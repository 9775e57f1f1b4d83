/*
 * Scene 22a's asset holder, which only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene22aAsset extends BaseSceneAsset {

    public KScene22aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
