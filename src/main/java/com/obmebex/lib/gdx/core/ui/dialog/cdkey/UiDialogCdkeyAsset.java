package com.obmebex.lib.gdx.core.ui.dialog.cdkey;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

/**
 * 资源加载类。 The dialog's assets are the ones every dialog declares.
 */
public class UiDialogCdkeyAsset extends DialogAsset {

    public UiDialogCdkeyAsset(DialogGame<?, ?> game) {
        super(game);
    }
}
