/*
 * Supplies the scene's asset holder, a BaseSceneAsset subclass with no members of its own.
 */
package com.obmebex.ai.obteno.game.i.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene5Asset extends BaseSceneAsset {

    public IScene5Asset(JadeGame<?, ?> badNumberGame) {
        super(badNumberGame);
    }
}
