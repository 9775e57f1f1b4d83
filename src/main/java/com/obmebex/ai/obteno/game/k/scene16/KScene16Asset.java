/*
 * Scene 16 asset holder; its constructor only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene16Asset extends BaseSceneAsset {

    public KScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
