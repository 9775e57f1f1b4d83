package com.obmebex.lib.gdx.core.ui.login.qrcode;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载类。 The game's assets are the ones every game declares.
 */
public class UiLoginQrcodeAsset extends JadeAsset {

    public UiLoginQrcodeAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
