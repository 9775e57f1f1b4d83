/*
 * Asset holder for scene 7. It adds nothing to BaseSceneAsset and only passes the game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.j.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene7Asset extends BaseSceneAsset {

    public JScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
