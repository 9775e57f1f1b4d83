/*
 * Builds the scene 9 resource table. The constructor fills the inherited data array with one image
 * and a set of spine entries. LScene9Game reports the static TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene9Game.getAssetType returns this string.
     */
    public static String TYPE = "l.scene9";

    /**
     * Every spine entry, from scene_bg to audio, carries 600c and 400c, while the single bg_all
     * image leaves both strings empty.
     */
    public AssetInfo() {
        super();
        // @formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        }; // @formatter:on
    }
}
