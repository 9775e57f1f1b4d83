package com.obmebex.ai.obteno.game.f.scene2a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is also what FScene2aGame.getAssetType() returns. The keys below are looked up by name in
 * FScene2aWorld ("bg", "scene_bg", "sz_fairy").
 */
public class AssetInfo extends JadeAssetInfo {

	// 游戏类型
	public static String TYPE = "f.scene2a";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[]{

        	new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
        	// @formatter:off
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2a.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			// @formatter:on
        };
    }

}
