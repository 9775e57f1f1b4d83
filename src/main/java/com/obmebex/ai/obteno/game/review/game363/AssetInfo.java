/*
 * Lists the eleven SPINE skeleton assets of this review game as JadeAssetInfo entries set in the
 * constructor; the scene, cover, cutscene hint and audio entries carry 600c and 400c, while the
 * wing, decoration and five toy entries leave both fields empty.
 */
package com.obmebex.ai.obteno.game.review.game363;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame363Game.getAssetType returns this value; it is not final, so reassigning it
	 * changes that result.
	 */
	public static String TYPE = "review.game363";

	public AssetInfo() {
		super();
		
		// 以下是新定义区域  -- start
		data = new JadeAssetInfo[] {
				//场景
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				//翅膀
				new JadeAssetInfo("wing_choice", "SPINE", "wing_choice.skel3", "", ""),
				//饰品
				new JadeAssetInfo("deco_choice", "SPINE", "deco_choice.skel3", "", ""),
				//玩具
				new JadeAssetInfo("toy_3", "SPINE", "toy_3.skel3", "", ""),
				new JadeAssetInfo("toy_2", "SPINE", "toy_2.skel3", "", ""),
				new JadeAssetInfo("toy_1", "SPINE", "toy_1.skel3", "", ""),
				new JadeAssetInfo("toy_5", "SPINE", "toy_5.skel3", "", ""),
				new JadeAssetInfo("toy_4", "SPINE", "toy_4.skel3", "", ""),
				//其他
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
		// 以上是新定义区域  -- end
	}
}
