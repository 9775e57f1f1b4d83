/*
 * Lists the five Spine skeleton assets of the chapter 6 start scene, in a different order from the
 * finish scene: scene_fg comes before sz_fairy. DChapter6startGame returns TYPE as its asset type,
 * so this list is the one that game is keyed to.
 */
package com.obmebex.ai.obteno.game.d.chapter6start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "d.chapter6start";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

			// 背景
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c" ),

			// 扬扬
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c" ),

            // 前景+交互 （独立出来）
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c" ),

            // 扇子精灵
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c" ),

            // 音频
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c" )
		};
	}
}
