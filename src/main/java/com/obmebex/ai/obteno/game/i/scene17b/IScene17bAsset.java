/*
 * Asset holder for scene 17b that adds nothing to BaseSceneAsset. It only passes the game on to
 * the parent.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene17bAsset extends BaseSceneAsset {

    public IScene17bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
