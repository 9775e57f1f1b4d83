package com.obmebex.lib.gdx.core.ui.moreapps;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载类。 The game's assets are the ones every game declares.
 */
public class UiMoreappsAsset extends JadeAsset {

    public UiMoreappsAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
