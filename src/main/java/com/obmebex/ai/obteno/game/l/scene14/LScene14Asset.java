/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only forwards the game.
 */
package com.obmebex.ai.obteno.game.l.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene14Asset extends BaseSceneAsset {

    public LScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
