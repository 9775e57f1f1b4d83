/*
 * Forwards the game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.u.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene17Asset extends BaseSceneAsset {

    public UScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
