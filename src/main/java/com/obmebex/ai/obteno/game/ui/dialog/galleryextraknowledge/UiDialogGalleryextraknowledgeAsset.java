/*
 * Extends the base gallery dialog's default asset list with the two fonts the extra-knowledge
 * world draws with: bold Helvetica for letter headings and bold Noto Mono for entry names.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryextraknowledge;

import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogGalleryextraknowledgeAsset extends BaseGalleryDialogAsset {

	public UiDialogGalleryextraknowledgeAsset(JadeGame<?, ?> game) {
		super(game);
	}

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // The base list is taken first and appended to, so these fonts load alongside every base
        // asset.
        List<JadeAssetInfo> result = super.getDefaultAssetInfos();
        result.add(toAssetInfo(Fonts.HELVETICA_BOLD));
        result.add(toAssetInfo(Fonts.NOTO_MONO_BOLD));
        return result;
    }

}
