/*
 * Extends the base dialog asset list with one font entry taken from Fonts.NOTO_MONO_REGULAR.
 * UiDialogComplaintWorld asks for that font through asset.getFont for every text entity it
 * creates.
 */
package com.obmebex.ai.obteno.game.ui.dialog.complaint;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import java.util.List;

/**
 * 投诉对话框素材.
 */
public class UiDialogComplaintAsset extends BaseDialogAsset {
    public UiDialogComplaintAsset(DialogGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // The list returned by the parent is changed in place, so it must be mutable.
        assetInfos.add(new JadeAssetInfo("font_zh",  "FONT", Fonts.NOTO_MONO_REGULAR.getPath()));

        return assetInfos;
    }
}
