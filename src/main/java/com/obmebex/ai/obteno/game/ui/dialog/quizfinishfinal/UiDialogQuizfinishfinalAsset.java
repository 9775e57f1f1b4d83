/*
 * Builds the dialog's asset list by taking the base dialog defaults and appending the "hint"
 * Spine. The world loads that Spine with getSpine2("hint") for its pointing hand.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogQuizfinishfinalAsset extends BaseDialogAsset {

    public UiDialogQuizfinishfinalAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        assetInfos.add(new JadeAssetInfo("hint", "SPINE", "/spine/hint.skel"));

        return assetInfos;
    }

}
