/*
 * Scene 14's asset holder adds nothing to BaseSceneAsset and only passes the owning game to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.j.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene14Asset extends BaseSceneAsset {

    public JScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
