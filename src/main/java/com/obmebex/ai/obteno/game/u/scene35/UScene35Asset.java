/*
 * Scene 35's asset holder: it is built for a given game and adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene35Asset extends BaseSceneAsset{

    public UScene35Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
