/*
 * Lists the images and Spine skeletons for scene 11 under the type j.scene11, which JScene11Game
 * returns from getAssetType. The instance initializer fills the inherited data array on
 * construction, and each entry's first argument is its lookup key. The set covers a first scene, a
 * second scene with three frogs and a vine, the tp door, in and out skeletons, a cutscene hint and
 * the fairy skeletons.
 */
package com.obmebex.ai.obteno.game.j.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息类
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by JScene11Game.getAssetType on each call.
	 */
	public static String TYPE = "j.scene11";

	{
		// Four IMAGE entries come first and leave their last two fields empty, while every SPINE
		// entry after them passes "600c" and "400c". The keys fairy_sj and audio, along with the
		// file fairy_sj.skel3, also appear in scene 10's list. The sz_fairy and yy entries point
		// at files named for scene 11.
		data = new JadeAssetInfo[] {
            new JadeAssetInfo("back_light", "IMAGE", "back_light.jpg", "", ""),
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("tpx_base", "IMAGE", "tpx_base.jpg", "", ""),
            new JadeAssetInfo("wall", "IMAGE", "wall.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2_frog3", "SPINE", "scene_2_frog3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2_frog2", "SPINE", "scene_2_frog2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2_frog1", "SPINE", "scene_2_frog1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2_vine", "SPINE", "scene_2_vine.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_door", "SPINE", "tp_door.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_frog", "SPINE", "fairy_frog.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
