/*
 * Holds scene 00c assets and passes the game to BaseSceneAsset without adding members.
 */
package com.obmebex.ai.obteno.game.a.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene00cAsset extends BaseSceneAsset {

    public AScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
