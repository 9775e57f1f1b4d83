/*
 * Builds the asset table for this scene under the key TYPE, which OScene24Game.getAssetType
 * returns. The constructor fills the inherited data array with 27 entries: two JPEG images and 25
 * Spine skeletons, with the view assets listed first and the game assets after.
 */
package com.obmebex.ai.obteno.game.o.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * OScene24Game.getAssetType reads this to name the asset set; because the field is static,
	 * every instance shares one value.
	 */
	public static String TYPE = "o.scene24";
	
	public AssetInfo () {
		super();
		
		// This is assigned after super() so the table is in place when the constructor returns.
		// Each entry gives a key, a type, a file name and two more strings. The view entries pass
		// "600c" and "400c" for those two strings. The game entries leave them empty, except
		// "audio", which repeats the view values.
		this.data = new JadeAssetInfo[] {
			// 视图
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("octopus_cutscene", "SPINE", "octopus_cutscene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("submarine", "SPINE", "submarine.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("octopus_game", "SPINE", "octopus_game.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_cannon_bullet_3", "SPINE", "cutscene_cannon_bullet_3.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_cannon_bullet_2", "SPINE", "cutscene_cannon_bullet_2.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_cannon_bullet_1", "SPINE", "cutscene_cannon_bullet_1.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_cannon", "SPINE", "cutscene_cannon.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_octopus_bullet", "SPINE", "cutscene_octopus_bullet.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_vfx_cannon_bullet_3", "SPINE", "cutscene_vfx_cannon_bullet_3.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_vfx_cannon_bullet_2", "SPINE", "cutscene_vfx_cannon_bullet_2.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_vfx_cannon_bullet_1", "SPINE", "cutscene_vfx_cannon_bullet_1.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			//游戏
			new JadeAssetInfo("cannon", "SPINE", "cannon.skel3" , "",""),
			new JadeAssetInfo("cannon_bullet", "SPINE", "cannon_bullet.skel3" , "",""),
			new JadeAssetInfo("octopus_bullet", "SPINE", "octopus_bullet.skel3" , "",""),
			new JadeAssetInfo("vfx_octopus_bullet", "SPINE", "vfx_octopus_bullet.skel3" , "",""),
			new JadeAssetInfo("vfx_cannon_bullet", "SPINE", "vfx_cannon_bullet.skel3" , "",""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3" , "600c","400c"),
		};
	}
	
}
