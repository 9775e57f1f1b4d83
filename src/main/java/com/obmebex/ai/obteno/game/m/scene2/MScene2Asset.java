/*
 * Asset holder for scene 2; it passes the game to BaseSceneAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.m.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MScene2Asset extends BaseSceneAsset {
    public MScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
