/*
 * Lists the assets scene 11 loads: three JPEG images and seven Spine skeletons, each given by key,
 * kind, file name and two further fields. DScene11World reads entities and textures back by these
 * keys, so a key renamed here must be renamed there too.
 */
package com.obmebex.ai.obteno.game.d.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by DScene11Game.getAssetType and matches the package path d.scene11, so each scene needs
	 * its own value.
	 */
	public static String TYPE = "d.scene11";

    public AssetInfo() {
        // The images bg_ground1, bg_ground2 and bg_sky2 are drawn onto regions of the scene_bg
        // skeleton rather than shown alone.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg_ground1", "IMAGE", "bg_ground1.jpg", "", ""), 
            new JadeAssetInfo("bg_ground2", "IMAGE", "bg_ground2.jpg", "", ""), 
            new JadeAssetInfo("bg_sky2", "IMAGE", "bg_sky2.jpg", "", ""), 
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
            new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"), 
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"), 
            new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"), 
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"), 
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
