/*
 * Lists the scene's image and Spine assets in the inherited data array, under keys that
 * MScene6World looks up.
 */
package com.obmebex.ai.obteno.game.m.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Also serves as the game name: MScene6Game.getGameName returns this value, so changing it
     * changes both.
     */
    public static String TYPE = "m.scene6";

    public AssetInfo() {
        super();
        // bg1 and bg2 are plain images set into the bg region of scene_bg and scene_2. Every Spine
        // entry uses 600c and 400c. The keys sz_fairy and yy differ from their file names, so code
        // must look them up by key.
        data = new JadeAssetInfo[] {
                /**
                 * Images
                 **/
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

                /**
                 * Spines
                 **/
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bm", "SPINE", "fairy_bm.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sm", "SPINE", "fairy_sm.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
