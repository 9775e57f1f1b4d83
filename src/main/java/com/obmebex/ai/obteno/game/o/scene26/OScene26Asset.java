/*
 * Passes the game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.o.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene26Asset extends BaseSceneAsset {

    public OScene26Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
