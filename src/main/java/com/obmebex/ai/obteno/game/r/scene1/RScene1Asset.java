/*
 * Holds the assets for r.scene1 and adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.r.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene1Asset extends BaseSceneAsset {

    public RScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
