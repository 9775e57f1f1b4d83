package com.obmebex.ai.obteno.game.x.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 游戏资源信息 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by XScene24Game.getGameName(), so it decides which game uses this asset table.
	 */
	public static String TYPE = "x.scene24";

	public AssetInfo() {
		// XScene24World looks up "scene", "fairy_bx", "fairy_sx", "sz_fairy" and "yy" by name and
		// casts them to Spine entities, so renaming a key or changing its type breaks onPrepare.
		data = new JadeAssetInfo[] {

			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),		    //背景

			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),	    //场景动画实体
			new JadeAssetInfo("trex", "SPINE", "trex.skel3", "600c", "400c"),	    //霸王龙动画实体
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),	    //小精灵动画实体
			new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c"),	    //阳阳动画实体
			new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),


			new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),	    //box
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),	    //音频播放


		};
	}
}
