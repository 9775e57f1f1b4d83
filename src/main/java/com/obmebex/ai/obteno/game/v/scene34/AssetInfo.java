/*
 * Registers six Spine skeleton assets for the scene under the ids that VScene34World looks up with
 * getEntity; each entry names a .skel3 file and carries the same two trailing values.
 */
package com.obmebex.ai.obteno.game.v.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
		
	/**
	 * Returned by VScene34Game.getAssetType to select this asset set.
	 */
	public static String TYPE = "v.scene34";
	
	public AssetInfo () {
		this.data = new JadeAssetInfo[] {
		    new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"), // 阳阳
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"), // 仙女
            new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"), // 兽医
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"), // 对话框
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
	    };
	}
}
