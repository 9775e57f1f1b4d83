/*
 * Registers the scene00g assets under TYPE, which AScene00gGame returns from getAssetType. The
 * instance initializer fills data with IMAGE entries, which AScene00gWorld reads through
 * getTextureRegion or setupMaskEntity. It also holds the SPINE skeletons whose keys, such as
 * scene_1, bag and yy2, are what getEntity looks up.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    
    public static String TYPE = "a.scene00g";

	{
		// Each of scene_1_altar, scene_1_wall, scene_3_temple, scene_4_ground and scene_4_temple
		// has an _alpha PNG and an _rgb JPG pair. These match the base names AScene00gWorld passes
		// to setupMaskEntity. Every SPINE entry uses the same 600c and 400c values.
		data = new JadeAssetInfo[] {
		        new JadeAssetInfo("scene_1_altar_alpha", "IMAGE", "scene_1_altar_alpha.png", "", ""),
		        new JadeAssetInfo("scene_1_altar_rgb", "IMAGE", "scene_1_altar_rgb.jpg", "", ""),
		        new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
		        new JadeAssetInfo("scene_1_wall_alpha", "IMAGE", "scene_1_wall_alpha.png", "", ""),
		        new JadeAssetInfo("scene_1_wall_rgb", "IMAGE", "scene_1_wall_rgb.jpg", "", ""),

		        new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

		        new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
		        new JadeAssetInfo("scene_3_temple_alpha", "IMAGE", "scene_3_temple_alpha.png", "", ""),
		        new JadeAssetInfo("scene_3_temple_rgb", "IMAGE", "scene_3_temple_rgb.jpg", "", ""),

		        new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
		        new JadeAssetInfo("scene_4_ground_alpha", "IMAGE", "scene_4_ground_alpha.png", "", ""),
		        new JadeAssetInfo("scene_4_ground_rgb", "IMAGE", "scene_4_ground_rgb.jpg", "", ""),
		        new JadeAssetInfo("scene_4_temple_alpha", "IMAGE", "scene_4_temple_alpha.png", "", ""),
		        new JadeAssetInfo("scene_4_temple_rgb", "IMAGE", "scene_4_temple_rgb.jpg", "", ""),

		        new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
		        new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00g.skel3", "600c", "400c"),
		        new JadeAssetInfo("ostrich_yy", "SPINE", "ostrich_yy.skel3", "600c", "400c"),
		        new JadeAssetInfo("yy", "SPINE", "yy_scene_00g.skel3", "600c", "400c"),
		        new JadeAssetInfo("sz_fairy2", "SPINE", "sz_fairy_scene_00g2.skel3", "600c", "400c"),
		        new JadeAssetInfo("yy2", "SPINE", "yy_scene_00g2.skel3", "600c", "400c"),
		        new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
		        new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
		        new JadeAssetInfo("bag", "SPINE", "bag.skel3", "600c", "400c"),

		        new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
