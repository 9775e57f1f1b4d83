/*
 * Asset holder for this scene; it adds nothing and takes all loading behaviour from
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene6Asset extends BaseSceneAsset {

    public JScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
