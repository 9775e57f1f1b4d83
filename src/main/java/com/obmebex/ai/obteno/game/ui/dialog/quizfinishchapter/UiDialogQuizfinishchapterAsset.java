/*
 * Quiz-finish dialog assets: the parent's default list with two Spine entries added to it.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogQuizfinishchapterAsset extends BaseDialogAsset {

    public UiDialogQuizfinishchapterAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Entries are added to the list the parent returns, so that list must be mutable; an
        // unmodifiable list would throw UnsupportedOperationException on add.
        List<JadeAssetInfo> retVal = super.getDefaultAssetInfos();
        retVal.add(new JadeAssetInfo("hint", "SPINE", "/spine/hint.skel"));
        retVal.add(new JadeAssetInfo("highlight", "SPINE", "/spine/highlight.skel3"));
        return retVal;
    }
}
