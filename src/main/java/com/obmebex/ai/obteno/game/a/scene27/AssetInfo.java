/*
 * Registers the scene's assets under the type key "a.scene27", which AScene27Game returns from
 * getAssetType. Each entry gives a name, a kind, a file and two more strings; AScene27World
 * reaches these through getEntity and getTextureRegion by the same names. The two images are JPEGs
 * with empty trailing fields, while every spine entry carries "600c" and "400c". The "audio"
 * skeleton is never fetched by the world, but EffectInfo names its cutscene animations.
 */
package com.obmebex.ai.obteno.game.a.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * TYPE is public and not final, so any code can reassign it and change what getAssetType
	 * returns.
	 */
	public static String TYPE = "a.scene27";

	public AssetInfo() {
		// The trailing comma before the closing brace is legal Java and adds no element.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bubble1_trans","IMAGE","bubble1_trans.jpg","",""),
				new JadeAssetInfo("scene_sky","IMAGE","scene_sky.jpg","",""),
				new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
				new JadeAssetInfo("guard_sa_side","SPINE","guard_sa_side.skel3","600c","400c"),
				new JadeAssetInfo("guard_ba_side","SPINE","guard_ba_side.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_27.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_27.skel3","600c","400c"),
				new JadeAssetInfo("islandresident","SPINE","islandresident.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
				new JadeAssetInfo("bubble2","SPINE","bubble2.skel3","600c","400c"),
				new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),
				new JadeAssetInfo("asr_effect","SPINE","asr_effect.skel3","600c","400c"),
				new JadeAssetInfo("scene2_bg","SPINE","scene2_bg.skel3","600c","400c"),
				new JadeAssetInfo("scene2_alligator","SPINE","scene2_alligator.skel3","600c","400c"),
				new JadeAssetInfo("scene2_magic","SPINE","scene2_magic.skel3","600c","400c"),
				new JadeAssetInfo("scene2_fire3","SPINE","scene2_fire3.skel3","600c","400c"),
				new JadeAssetInfo("scene2_fire2","SPINE","scene2_fire2.skel3","600c","400c"),
				new JadeAssetInfo("scene2_fire1","SPINE","scene2_fire1.skel3","600c","400c"),
				new JadeAssetInfo("bubble1","SPINE","bubble1.skel3","600c","400c"),
				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),

		};
	}
}
