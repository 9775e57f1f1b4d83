/*
 * Lists the images and Spine skeletons for the m.song asset type by filling the inherited data
 * array when constructed.
 */
package com.obmebex.ai.obteno.game.m.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源信息 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * MSongGame.getAssetType returns this value, which ties the game to this asset table.
	 */
	public static String TYPE = "m.song";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				// IMAGE-LIST
				new JadeAssetInfo("op1_bg","IMAGE","op1_bg.jpg","","","op1.bg,op1.bg2")
				,new JadeAssetInfo("op2_scene2_bg","IMAGE","op2_scene2_bg.jpg","","","op2.scene2_bg")
				,new JadeAssetInfo("scene1_bg","IMAGE","scene1_bg.jpg","","","scene1.bg")

				// SPINE-LIST
				,new JadeAssetInfo("scene1","SPINE","scene1.skel3","600c","400c","")
				,new JadeAssetInfo("op2","SPINE","op2.skel3","600c","400c","")
				,new JadeAssetInfo("op1","SPINE","op1.skel3","600c","400c","")
				,new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c","")

		};
	}
}
