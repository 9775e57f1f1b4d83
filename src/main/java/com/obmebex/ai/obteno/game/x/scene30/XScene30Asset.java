/*
 * Scene 30 asset holder that adds nothing to BaseSceneAsset beyond passing the game to it.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene30Asset extends BaseSceneAsset {

    public XScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
