/*
 * Supplies the family gallery's asset list by taking the base UI list and appending one shared
 * status image.
 */
package com.obmebex.ai.obteno.game.ui.gallery.family;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiGalleryFamilyAsset extends BaseUiAsset {

	public UiGalleryFamilyAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		// Extends the parent's list in place, so status_new comes after every default entry.
		List<JadeAssetInfo> list = super.getDefaultAssetInfos();

		list.add(new JadeAssetInfo("status_new", "IMAGE", "/ui/gallery/shared/status_new.png", "", ""));
		return list;
	}
}
