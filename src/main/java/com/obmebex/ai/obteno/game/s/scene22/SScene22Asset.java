/*
 * Passes the game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.s.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene22Asset extends BaseSceneAsset {

    public SScene22Asset(JadeGame<?, ?> game){
        super(game);
    }

}
