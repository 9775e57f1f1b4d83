/*
 * Lists the assets scene 12 loads: one JPEG image, bg, and seven Spine skeletons, keyed the way
 * DScene12World looks them up. sz_fairy and yy point at files built for scene 12, while dog,
 * scene_bg, scene_fg and audio keep the same file names as scene 11.
 */
package com.obmebex.ai.obteno.game.d.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by DScene12Game.getAssetType and matches the package path d.scene12, so it must differ
	 * from the other scenes.
	 */
	public static String TYPE = "d.scene12";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
            new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"), 
            new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
