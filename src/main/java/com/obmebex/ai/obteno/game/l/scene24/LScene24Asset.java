/*
 * Scene 24's asset holder, which adds nothing to BaseSceneAsset beyond binding it to the given
 * game.
 */
package com.obmebex.ai.obteno.game.l.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene24Asset extends BaseSceneAsset {

    public LScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
