/*
 * Scene 15's asset holder adds nothing to BaseSceneAsset and only passes the owning game to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.j.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene15Asset extends BaseSceneAsset {

    public JScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
