/*
 * Builds the pause dialog's asset list by adding one image per button key to the base dialog
 * defaults, so the world can look up each button's texture by its key. On TV launches it also adds
 * a Spine skeleton named tv_hand.
 */
package com.obmebex.lib.gdx.core.ui.dialog.pause;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.lib.gdx.core.LaunchType;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.util.List;

import app.config2.AppConfig;

public class UiDialogPauseAsset extends DialogAsset {

    public UiDialogPauseAsset(DialogGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(new JadeAssetInfo(UiDialogPauseGame.HOME, "IMAGE", ""));
        assetInfos.add(new JadeAssetInfo(UiDialogPauseGame.RESUME, "IMAGE", ""));
        assetInfos.add(new JadeAssetInfo(UiDialogPauseGame.SKIP, "IMAGE", ""));
        assetInfos.add(new JadeAssetInfo(UiDialogPauseGame.RESTART, "IMAGE", ""));


        // The check runs each time the list is built, and the hand.skel path is built from the
        // inherited rootPath.
        if(AppConfig.launchType == LaunchType.TV){
            assetInfos.add(JadeAssetInfoFactory.newSpineWithName("tv_hand", rootPath + "/hand.skel"));
        }

        return assetInfos;
    }
}
