/*
 * Extends the shared gallery dialog asset list by appending the regular Helvetica font entry to
 * what the base class returns.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerysong;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogGallerysongAsset extends BaseGalleryDialogAsset {

    public UiDialogGallerysongAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        // The song world later looks this font up by the same Fonts constant when it builds each
        // song title.
        assetInfos.add(toAssetInfo(Fonts.HELVETICA_REGULAR));
        return assetInfos;
    }
}
