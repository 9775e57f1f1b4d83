package com.obmebex.lib.gdx.core.home;

import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.lib.gdx.core.rad.RadAsset;

/**
 * 资源加载类。 The assets of a home game: those every RAD game declares.
 */
public class HomeAsset extends RadAsset {

    public HomeAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
