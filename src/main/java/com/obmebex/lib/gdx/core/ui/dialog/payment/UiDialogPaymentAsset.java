/*
 * Builds the payment dialog's asset list by appending five images to the base dialog defaults:
 * three "two" images and two switch frames. The list from super is extended and returned.
 */
package com.obmebex.lib.gdx.core.ui.dialog.payment;

import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoFactory;
import com.obmebex.lib.gdx.core.dialog.DialogAsset;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.util.List;

public class UiDialogPaymentAsset extends DialogAsset {

    public UiDialogPaymentAsset(DialogGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(JadeAssetInfoFactory.newImage("img_total_two.png"));
        assetInfos.add(JadeAssetInfoFactory.newImage("img_current_use_two.png"));
        assetInfos.add(JadeAssetInfoFactory.newImage("img_max_use_two.png"));

        assetInfos.add(JadeAssetInfoFactory.newImage("switch_1.png"));
        assetInfos.add(JadeAssetInfoFactory.newImage("switch_2.png"));

        return assetInfos;
    }
}
