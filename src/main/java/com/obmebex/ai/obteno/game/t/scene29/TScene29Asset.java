/*
 * Scene 29 asset holder that adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.t.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene29Asset extends BaseSceneAsset {

    public TScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
