/*
 * Asset holder for this scene; it only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene25aAsset extends BaseSceneAsset {

    public JScene25aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
