/*
 * Extends the base dialog's asset list with an intro image whose path is built from the game's
 * launch arguments. It also adds three voice clips, resume, restart and start, to the base preload
 * list, which the world's buttons play on click.
 */
package com.obmebex.ai.obteno.game.ui.dialog.scenemode;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetEntryBuilder;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogScenemodeAsset extends BaseDialogAsset {
    public UiDialogScenemodeAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assets = super.getDefaultAssetInfos();
        String namee = getGame().getArguments()[0];
        // With arguments ["abc", "_en"] the path becomes "abc_intro.txt/abc_intro_en"; fewer than
        // two arguments makes the array indexing throw.
        assets.add(JadeAssetInfoFactory.newImageWithName("att_intro", namee+"_intro.txt/" +namee +"_intro"+getGame().getArguments()[1]));
        return assets;
    }

    @Override
    public List<AssetEntry> getExtraPreloadItems() {
        List<AssetEntry> list = super.getExtraPreloadItems();
        list.addAll(AssetEntryBuilder.audioEntries("v_resume.mp3"));
        list.addAll(AssetEntryBuilder.audioEntries("v_restart.mp3"));
        list.addAll(AssetEntryBuilder.audioEntries("v_start.mp3"));
        return list;
    }

}
