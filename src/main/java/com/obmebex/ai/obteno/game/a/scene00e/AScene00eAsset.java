/*
 * Gives this scene its asset holder, handing the game unchanged to the shared base constructor.
 */
package com.obmebex.ai.obteno.game.a.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene00eAsset extends BaseSceneAsset {

    public AScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
