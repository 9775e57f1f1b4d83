/*
 * Declares the asset list for the d.scene0 scene: three plain images and eight Spine skeletons,
 * each under the key that DScene0World looks it up by. TYPE is the string DScene0Game returns as
 * its asset type, which ties the game to this list.
 */
package com.obmebex.ai.obteno.game.d.scene0;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "d.scene0";

	public AssetInfo() {
		super();

		// The image keys sky, ground and scene_hint_bg are the textures DScene0World copies into
		// slots of the scene_bg and scene_hint skeletons.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
			new JadeAssetInfo("scene_hint_bg", "IMAGE", "scene_hint_bg.jpg", "", ""),
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_hint", "SPINE", "scene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_0.skel3", "600c", "400c"),
			new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
