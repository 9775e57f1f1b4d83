/*
 * Scene asset holder that passes the game to BaseSceneAsset and adds nothing more.
 */
package com.obmebex.ai.obteno.game.k.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene10Asset extends BaseSceneAsset {

    public KScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
