package com.obmebex.lib.gdx.core.ui.transition;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载类。 The game's assets are the ones every game declares.
 */
public class UiTransitionAsset extends JadeAsset {

    public UiTransitionAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
