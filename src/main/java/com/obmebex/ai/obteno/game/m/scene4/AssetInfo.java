/*
 * Lists the media for the m.scene4 type: one background image and five Spine animations that share
 * the same two extra strings.
 */
package com.obmebex.ai.obteno.game.m.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene4Game.getAssetType returns this key.
     */
    public static String TYPE = "m.scene4";

    {data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
	};}

}
