/*
 * Lists the resources for scene d.scene00b: one background image and four Spine skeletons, keyed
 * by their first argument, which DScene00bWorld uses to look them up.
 */
package com.obmebex.ai.obteno.game.d.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene00bGame.getAssetType returns this key to tie the game to this list.
     */
    static public String TYPE = "d.scene00b";

    public AssetInfo() {
		data = new JadeAssetInfo[] {

            // 背景图
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),

            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
	}
}
