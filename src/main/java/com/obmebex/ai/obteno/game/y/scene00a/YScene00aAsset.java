/*
 * Asset holder for scene 00a that takes all its behaviour from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene00aAsset extends BaseSceneAsset {

    public YScene00aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
