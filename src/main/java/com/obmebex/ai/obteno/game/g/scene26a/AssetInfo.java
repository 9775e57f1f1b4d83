/*
 * Declares the assets for scene 26a as JadeAssetInfo entries: one IMAGE, bg, and six SPINE
 * skeletons, each given a key, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.g.scene26a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * GScene26aGame.getAssetType returns this. It is not final, so reassigning it changes the reported
	 * type.
	 */
	public static String TYPE = "g.scene26a";

    public AssetInfo() {
		// The world reads these keys: it fetches scene_bg, sz_fairy and yy with getEntity, and it
		// loads bg as a texture region to fill the att_bg slot of scene_bg.
		this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26_a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_26_a.skel3", "600c", "400c"),
                new JadeAssetInfo("cerberus_human", "SPINE", "cerberus_human.skel3", "600c", "400c"),
                new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
	}
}
