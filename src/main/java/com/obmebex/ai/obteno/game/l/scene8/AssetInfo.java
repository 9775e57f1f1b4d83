/*
 * Builds the scene 8 resource table. The constructor fills the inherited data array with image and
 * spine entries. The static TYPE string is the value that LScene8Game reports from getAssetType,
 * which ties the game to this table rather than to the scene 9 class of the same name.
 */
package com.obmebex.ai.obteno.game.l.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * LScene8Game.getAssetType returns this string, so editing it changes the asset type the game
     * reports.
     */
    public static String TYPE = "l.scene8";

    /**
     * Each entry holds a key, a kind, a file name and two more strings: empty for the three images
     * and the cannon and vfx_bubble spines, and 600c and 400c for every other spine.
     */
    public AssetInfo() {
        super();
        // @formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
            new JadeAssetInfo("scene_bg_2", "IMAGE", "scene_bg_2.jpg", "", ""),
            new JadeAssetInfo("scene_bg_3", "IMAGE", "scene_bg_3.jpg", "", ""),

            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_bubble", "SPINE", "vfx_bubble.skel3", "", ""),
            new JadeAssetInfo("cannon", "SPINE", "cannon.skel3", "", ""),
            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
            new JadeAssetInfo("turtle", "SPINE", "turtle.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
            new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        }; // @formatter:on
    }
}
