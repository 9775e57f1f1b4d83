/*
 * Lists the resources for scene d.scene00c: the bg image, which DScene00cWorld places into the
 * scene skeleton, and three Spine skeletons.
 */
package com.obmebex.ai.obteno.game.d.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene00cGame.getAssetType returns this key.
     */
    static public String TYPE = "d.scene00c";

    public AssetInfo() {
		data = new JadeAssetInfo[] {

            // 背景图
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

            new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}
}
