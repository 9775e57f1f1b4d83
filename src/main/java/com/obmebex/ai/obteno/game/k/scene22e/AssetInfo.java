/*
 * Lists the assets of scene 22e under the key k.scene22e: one background image and seven Spine
 * skeletons, each Spine entry with 600c and 400c as its last two values.
 */
package com.obmebex.ai.obteno.game.k.scene22e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
   /**
    * KScene22eGame.getAssetType returns this value.
    */
   public static String TYPE = "k.scene22e";
		
	public AssetInfo() {
		// KScene22eWorld.onPrepare reads bg as a texture region and looks up scene_1, sz_fairy and
		// yy by name, so renaming any of these ids needs the same change there.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				
			    // 场景
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				// 卡车司机
				new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),
				// 仙子
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22e.skel3", "600c", "400c"),
				// 羊羊
				new JadeAssetInfo("yy", "SPINE", "yy_scene_22e.skel3", "600c", "400c"),
				// 考拉
				new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
				
				// 单词卡
				new JadeAssetInfo("word_card_kiwi", "SPINE", "word_card_kiwi.skel3", "600c", "400c"),
				
				// 音频
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
				};

	}
}
