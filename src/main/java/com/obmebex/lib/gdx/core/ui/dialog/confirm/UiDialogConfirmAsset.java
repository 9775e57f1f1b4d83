/*
 * Builds the preload list for the confirm dialog, read as local files: the base dialog entries,
 * the atlas entries from "static.txt", and, only when ScreenConfig.title equals "aienglish", one
 * image entry per name in MESSAGE_FILES.
 */
package com.obmebex.lib.gdx.core.ui.dialog.confirm;

import com.badlogic.gdx.Files;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.util.List;

import app.config.ScreenConfig;

/**
 * 资源加载类。
 */
public class UiDialogConfirmAsset extends DialogAsset {

    /**
     * Extra message images, loaded only for the "aienglish" title; see getExtraPreloadItems.
     */
    private static String[] MESSAGE_FILES = {"message1.png", "message2.png"};

    public UiDialogConfirmAsset(DialogGame<?, ?> game) {
        super(game, Files.FileType.Local);
    }

    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        // The superclass list is extended in place with addAll, so it has to be a mutable list.
        List<AssetEntry> assetList =  super.getExtraPreloadItems();
        assetList.addAll(AssetEntryBuilder.atlasEntries("static.txt"));

        // 请将静态资源声明添加到这里。
        if (ScreenConfig.title.equals("aienglish")) {
            for (String message : MESSAGE_FILES) {
                assetList.addAll(AssetEntryBuilder.imageEntries(message));
            }
        }

        return assetList;
    }

}
