/*
 * Scene asset holder with no state or behavior of its own; the constructor just hands the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.n.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene00bAsset extends BaseSceneAsset {

    public NScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
