/*
 * Scene 3 asset holder that adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.t.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene3Asset extends BaseSceneAsset {

    public TScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
