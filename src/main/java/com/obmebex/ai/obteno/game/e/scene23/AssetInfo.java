/*
 * Lists the assets this scene loads: eight JPEG images and five SPINE skeletons, each under a key.
 * EScene23World binds each image onto the slot of the same name on the scene skeleton, and fetches
 * four of the skeletons (scene, sz_fairy, yy, bubble) by key. TYPE is the scene id that
 * EScene23Game reports.
 */
package com.obmebex.ai.obteno.game.e.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	public AssetInfo() {
		// Each entry gives the key, the kind and the file name first; image entries leave the last
		// two fields empty, and every skeleton entry carries the same two values there.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
			new JadeAssetInfo("bg_4", "IMAGE", "bg_4.jpg", "", ""),
			new JadeAssetInfo("bg_frame_l", "IMAGE", "bg_frame_l.jpg", "", ""),
			new JadeAssetInfo("bg_frame_r", "IMAGE", "bg_frame_r.jpg", "", ""),
			new JadeAssetInfo("bg_frame", "IMAGE", "bg_frame.jpg", "", ""),
			new JadeAssetInfo("door_1", "IMAGE", "door_1.jpg", "", ""),
			new JadeAssetInfo("door_2", "IMAGE", "door_2.jpg", "", ""),
			new JadeAssetInfo("os_sky", "IMAGE", "os_sky.jpg", "", ""),

			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

	/**
	 * Scene identifier returned by EScene23Game.getAssetType.
	 */
	public static String TYPE = "e.scene23";
}
