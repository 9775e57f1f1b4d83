/*
 * Asset holder for the a.song scene; it adds nothing to BaseSceneAsset and only passes the game to
 * the parent constructor.
 */
package com.obmebex.ai.obteno.game.a.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ASongAsset extends BaseSceneAsset {

    public ASongAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
