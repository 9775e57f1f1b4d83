/*
 * Asset holder for scene 6, taking all its loading behaviour from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.x.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene6Asset extends BaseSceneAsset {

    public XScene6Asset(JadeGame<?, ?> gameApi) {
        super(gameApi);

    }
}
