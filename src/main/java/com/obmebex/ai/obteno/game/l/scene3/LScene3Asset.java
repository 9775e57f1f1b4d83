/*
 * Scene 3 asset holder that adds nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.l.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene3Asset extends BaseSceneAsset {

    public LScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
