/*
 * Lists the Spine skeleton assets for scene 11 under the asset type string that TScene11Game
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.t.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "t.scene11";

	public AssetInfo() {
		// The first argument is the lookup key: TScene11World fetches scene, fairy_bt, fairy_st,
		// sz_fairy and yy by these exact strings, so a rename must be made in both places.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
	}
}
