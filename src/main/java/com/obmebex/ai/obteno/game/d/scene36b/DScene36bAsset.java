/*
 * Asset holder for scene 36b that only passes the game to BaseSceneAsset and adds nothing of its
 * own.
 */
package com.obmebex.ai.obteno.game.d.scene36b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene36bAsset extends BaseSceneAsset {

    public DScene36bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
