/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.z.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene10Asset extends BaseSceneAsset {

    public ZScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
