package com.obmebex.lib.gdx.core.ui.dialog.caution;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

/**
 * 资源加载类。 The dialog's assets are the ones every dialog declares.
 */
public class UiDialogCautionAsset extends DialogAsset {

    public UiDialogCautionAsset(DialogGame<?, ?> game) {
        super(game);
    }
}
