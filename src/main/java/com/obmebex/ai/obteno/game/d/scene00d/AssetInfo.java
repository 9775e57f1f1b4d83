/*
 * Lists the resources for scene d.scene00d: two background images and eight Spine skeletons.
 * DScene00dWorld places bg1 into scene_1_bg and bg2 into scene_2, and reads sz_fairy by key. The
 * other skeletons are two water layers, a picture foreground, the yy character and audio.
 */
package com.obmebex.ai.obteno.game.d.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene00dGame.getAssetType returns this key.
     */
    static public String TYPE = "d.scene00d";

    public AssetInfo() {
		data = new JadeAssetInfo[] {

            // 背景图
            new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
            new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

            //下背景
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            //图背景
            new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
			//精灵
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),

            // 水2
            new JadeAssetInfo("sz_water2", "SPINE", "sz_water2.skel3", "600c", "400c"),
            // 水1
            new JadeAssetInfo("sz_water1", "SPINE", "sz_water1.skel3", "600c", "400c"),

            //图前景
            new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),

            //阳阳
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),

            //音效
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
	}
}
