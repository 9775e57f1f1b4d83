/*
 * Asset holder for scene31, taking all its behaviour from BaseSceneAsset with the given game.
 */
package com.obmebex.ai.obteno.game.b.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene31Asset extends BaseSceneAsset {
    public BScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
