/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only forwards the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene27Asset extends BaseSceneAsset {

    public JScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
