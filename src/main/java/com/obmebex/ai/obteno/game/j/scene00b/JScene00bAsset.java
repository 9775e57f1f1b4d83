/*
 * Asset holder for the scene; it only hands the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene00bAsset extends BaseSceneAsset {

    public JScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
