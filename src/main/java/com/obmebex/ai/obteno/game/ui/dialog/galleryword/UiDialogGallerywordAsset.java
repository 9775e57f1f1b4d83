/*
 * Extends the shared gallery dialog asset list with three fonts. The word world uses bold
 * Helvetica for letter labels, regular Helvetica for English words and Noto Mono for Chinese
 * translations.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryword;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogGallerywordAsset extends BaseGalleryDialogAsset {

    public UiDialogGallerywordAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> assetInfos = super.getDefaultAssetInfos();
        assetInfos.add(toAssetInfo(Fonts.HELVETICA_BOLD));
        assetInfos.add(toAssetInfo(Fonts.HELVETICA_REGULAR));
        assetInfos.add(toAssetInfo(Fonts.NOTO_MONO_REGULAR));
        return assetInfos;
    }

    /**
     * Builds a SHADER entry named font_shader that reads the distance_field.frag fragment file.
     */
    protected JadeAssetInfo createFontShader() {
        return new JadeAssetInfo("font_shader", "SHADER", "aiphonics/shader/distance_field.frag", "", "", "");
    }
}
