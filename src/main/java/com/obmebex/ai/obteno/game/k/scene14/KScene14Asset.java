/*
 * Hands the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.k.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene14Asset extends BaseSceneAsset {

    public KScene14Asset(JadeGame<?,?> g) {
        super(g);
    }
}
