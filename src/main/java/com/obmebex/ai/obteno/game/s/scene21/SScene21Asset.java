/*
 * Passes the game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.s.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SScene21Asset extends BaseSceneAsset {

    public SScene21Asset(JadeGame<?, ?> game){
        super(game);
    }

}
