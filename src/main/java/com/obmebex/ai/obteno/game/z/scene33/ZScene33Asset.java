/*
 * Scene asset holder that only passes the game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.z.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene33Asset extends BaseSceneAsset {
    
    public ZScene33Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
