/*
 * Adds a shader entry keyed font_shader, loaded from the distance-field fragment shader path, to
 * the base gallery dialog's default asset list.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryletter;

import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogGalleryletterAsset extends BaseGalleryDialogAsset {

	public UiDialogGalleryletterAsset(JadeGame<?, ?> game) {
		super(game);
	}

	@Override
	public List<JadeAssetInfo> getDefaultAssetInfos() {
		List<JadeAssetInfo> result = super.getDefaultAssetInfos();
		result.add(createFontShaderInfo());
		return result;
	}

	/**
	 * Subclasses can override this to change the shader entry that getDefaultAssetInfos appends.
	 */
	protected JadeAssetInfo createFontShaderInfo() {
		return new JadeAssetInfo("font_shader", "SHADER", "aiphonics/shader/distance_field.frag", "", "", "");
	}

}
