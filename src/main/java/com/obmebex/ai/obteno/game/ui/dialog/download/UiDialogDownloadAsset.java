/*
 * Asset holder for the download dialog; it only passes its DownloadGame on to DialogAsset.
 */
package com.obmebex.ai.obteno.game.ui.dialog.download;

import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.ui.dialog.download.DownloadGame;

public class UiDialogDownloadAsset extends DialogAsset {
    public UiDialogDownloadAsset(DownloadGame<?, ?> game) {
        super(game);
    }
}
