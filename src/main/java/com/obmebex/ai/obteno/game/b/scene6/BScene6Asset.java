/*
 * Scene6 asset holder that adds nothing to BaseSceneAsset beyond forwarding the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene6Asset extends BaseSceneAsset {

    public BScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
