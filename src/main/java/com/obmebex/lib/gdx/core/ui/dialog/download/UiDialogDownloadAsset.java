/*
 * Dialog asset that reads its files as Local file handles and declares an empty default asset
 * list.
 */
package com.obmebex.lib.gdx.core.ui.dialog.download;

import com.badlogic.gdx.Files;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.util.ArrayList;
import java.util.List;

public class UiDialogDownloadAsset extends DialogAsset {

    public UiDialogDownloadAsset(DialogGame<?, ?> game) {
        super(game, Files.FileType.Local);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // A new empty list is returned on every call, so a caller that adds to it does not affect
        // later calls.
        return new ArrayList<>();
    }
}
