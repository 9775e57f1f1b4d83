/*
 * Asset holder for scene 36 that adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.z.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene36Asset extends BaseSceneAsset {
    public ZScene36Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
