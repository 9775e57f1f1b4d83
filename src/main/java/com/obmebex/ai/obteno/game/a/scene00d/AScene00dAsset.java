/*
 * Gives this scene its asset holder, handing the game unchanged to the shared base constructor.
 */
package com.obmebex.ai.obteno.game.a.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene00dAsset extends BaseSceneAsset {

    public AScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
