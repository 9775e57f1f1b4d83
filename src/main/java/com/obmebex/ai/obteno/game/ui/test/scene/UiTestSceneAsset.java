/*
 * Asset holder for the scene test menu, built on BaseUiAsset with nothing added.
 */
package com.obmebex.ai.obteno.game.ui.test.scene;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestSceneAsset extends BaseUiAsset {

    public UiTestSceneAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
