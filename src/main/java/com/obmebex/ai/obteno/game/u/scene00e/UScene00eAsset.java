/*
 * Extends BaseSceneAsrAsset rather than BaseSceneAsset and adds nothing; its constructor only
 * passes the game up.
 */
package com.obmebex.ai.obteno.game.u.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene00eAsset extends BaseSceneAsrAsset {

    public UScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
