/*
 * Adds nothing to BaseSceneAsset; its one constructor only passes the game object up.
 */
package com.obmebex.ai.obteno.game.l.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene28Asset extends BaseSceneAsset {

    public LScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
