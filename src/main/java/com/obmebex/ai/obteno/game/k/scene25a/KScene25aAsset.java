/*
 * Scene asset holder that only passes the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.k.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene25aAsset extends BaseSceneAsset {

    public KScene25aAsset(JadeGame<?, ?> g) {
        super(g);
    }
}
