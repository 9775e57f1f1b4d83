/*
 * Asset holder for scene 28 that adds nothing and passes the game to the base asset constructor.
 */
package com.obmebex.ai.obteno.game.j.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene28Asset extends BaseSceneAsset {

    public JScene28Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
