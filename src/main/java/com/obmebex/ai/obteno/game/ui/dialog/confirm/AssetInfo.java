/*
 * Declares the confirm dialog's two shared resources, a bitmap font and a distance-field fragment
 * shader, neither with position values.
 */
package com.obmebex.ai.obteno.game.ui.dialog.confirm;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.dialog.confirm";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("font_chinese", "BITMAP", "font_chinese.fnt", "", ""),
			new JadeAssetInfo("font_shader", "SHADER", "aiphonics/shader/distance_field.frag", "", "")
		};
	}
}
