/*
 * Lists the images and Spine skeletons that scene 10 loads, each under a lookup key, along with
 * the type string that JScene10Game returns from getAssetType. The instance initializer fills the
 * inherited data array each time an AssetInfo is constructed.
 */
package com.obmebex.ai.obteno.game.j.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息类
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by JScene10Game.getAssetType on each call to name this scene's asset set.
	 */
	public static String TYPE = "j.scene10";

	{
		// The first argument is the key other code looks up by, for example scene_bg through
		// getEntity and bg through getTextureRegion in JScene10World. The single IMAGE entry
		// leaves its last two fields empty, while every SPINE entry passes "600c" and "400c".
		data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
            new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
