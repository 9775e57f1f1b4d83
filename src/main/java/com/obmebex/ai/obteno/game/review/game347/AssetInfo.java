/*
 * Declares the resources for this review game under the type key that
 * ReviewGame347Game.getAssetType returns. There is one background image and seven Spine skeletons,
 * and the world looks each one up by its first field.
 */
package com.obmebex.ai.obteno.game.review.game347;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	public static String TYPE = "review.game347";
	
	public AssetInfo () {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
			new JadeAssetInfo("choice", "SPINE", "choice.skel3","",""),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

			// audio
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
