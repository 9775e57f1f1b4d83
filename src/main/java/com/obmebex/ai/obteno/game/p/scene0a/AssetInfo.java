/*
 * Declares the images and Spine skeletons for scene 0a. PScene0aGame reports TYPE as its asset
 * key, and PScene0aWorld fetches these names as texture regions and entities.
 */
package com.obmebex.ai.obteno.game.p.scene0a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 素材管理 */
public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "p.scene0a";

	public AssetInfo() {

		// The list has nine images and six skeletons, and every skeleton uses the same two
		// trailing strings. Some images serve several slots: scene_sky fills two sky slots,
		// scene_sea fills three sea slots, and story_scene2_sky also fills the story's scene5_sky
		// slot.
		data = new JadeAssetInfo[] {
				//大海
				new JadeAssetInfo("scene_sea", "IMAGE", "scene_sea.jpg", "", ""),
				//天空
				new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
				new JadeAssetInfo("story_scene2_sky", "IMAGE", "story_scene2_sky.jpg", "", ""),
				new JadeAssetInfo("story_scene3_sky", "IMAGE", "story_scene3_sky.jpg", "", ""),
				new JadeAssetInfo("story_scene4_bg", "IMAGE", "story_scene4_bg.jpg", "", ""),
				new JadeAssetInfo("story_scene5_water", "IMAGE", "story_scene5_water.jpg", "", ""),
				new JadeAssetInfo("story_scene6_ground", "IMAGE", "story_scene6_ground.jpg", "", ""),
				new JadeAssetInfo("story_scene6_sea", "IMAGE", "story_scene6_sea.jpg", "", ""),
				new JadeAssetInfo("story_scene6_sky", "IMAGE", "story_scene6_sky.jpg", "", ""),
				//scene
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				//sz_fairy
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0a.skel3", "600c", "400c"),
				//yy
				new JadeAssetInfo("yy", "SPINE", "yy_scene_0a.skel3", "600c", "400c"),
				//story
				new JadeAssetInfo("story", "SPINE", "story.skel3", "600c", "400c"),
				//bubble
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				//audio
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
