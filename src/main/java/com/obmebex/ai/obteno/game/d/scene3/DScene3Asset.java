/*
 * Scene-specific asset holder that adds nothing to BaseSceneAsset beyond passing the game through.
 */
package com.obmebex.ai.obteno.game.d.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene3Asset extends BaseSceneAsset {

    public DScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
