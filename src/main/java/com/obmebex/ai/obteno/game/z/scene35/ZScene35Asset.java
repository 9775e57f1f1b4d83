/*
 * Asset holder for scene 35 that adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.z.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene35Asset extends BaseSceneAsset {
    public ZScene35Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
