/*
 * Extends the gallery dialog asset list with four fonts. These are the Noto and Helvetica, bold
 * and regular, faces that the world requests through asset.getFont for its subtitles and dialogue
 * text.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerydialogue;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogGallerydialogueAsset extends BaseGalleryDialogAsset {
    public UiDialogGallerydialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();

        // Appended after the base defaults, so the inherited entries stay first.
        assetInfos.add(toAssetInfo(Fonts.NOTO_MONO_BOLD));
        assetInfos.add(toAssetInfo(Fonts.NOTO_MONO_REGULAR));
        assetInfos.add(toAssetInfo(Fonts.HELVETICA_BOLD));
        assetInfos.add(toAssetInfo(Fonts.HELVETICA_REGULAR));

        return assetInfos;
    }
}
