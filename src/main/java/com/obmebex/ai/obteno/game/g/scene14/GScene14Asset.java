/*
 * Scene 14's asset holder, adding nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.g.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene14Asset extends BaseSceneAsset {
    public GScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
