/*
 * Asset holder for scene 7, taking all its loading behaviour from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene7Asset extends BaseSceneAsset {

    public XScene7Asset(JadeGame<?, ?> gameApi) {
        super(gameApi);

    }
}
