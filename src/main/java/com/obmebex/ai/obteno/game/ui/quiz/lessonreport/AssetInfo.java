/*
 * Declares the assets this lesson report screen loads under the TYPE key: a background image named
 * bg and a Spine skeleton named scene.
 */
package com.obmebex.ai.obteno.game.ui.quiz.lessonreport;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.quiz.lessonreport";

	{
		// 设置读取文件列表
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
		};
	}

}
