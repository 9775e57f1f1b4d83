/*
 * Registers the i.family game type and its assets: one background image and eight Spine skeletons
 * loaded from .skel3 files. Six of the nine entries carry the values 600c and 400c; bg, ground and
 * vfx_out leave both fields empty.
 */
package com.obmebex.ai.obteno.game.i.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "i.family";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
						new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
						new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
						new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
						new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
						new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
						new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
						new JadeAssetInfo("vfx_out", "SPINE", "vfx_out.skel3", "", ""),
						new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
