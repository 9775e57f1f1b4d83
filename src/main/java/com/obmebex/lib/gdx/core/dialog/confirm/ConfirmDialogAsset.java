package com.obmebex.lib.gdx.core.dialog.confirm;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载类。 The game's assets are the ones every game declares.
 */
public class ConfirmDialogAsset extends JadeAsset {

    public ConfirmDialogAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
