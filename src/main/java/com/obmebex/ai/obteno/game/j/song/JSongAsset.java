/*
 * Asset holder for the j.song scene; all its behaviour comes unchanged from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.j.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JSongAsset extends BaseSceneAsset {

    public JSongAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
