/*
 * Lists the resources for the w.scene10 scene: three JPEG images for the beach, the sky and the
 * second scene, many Spine skeletons, and one JSON document under the key "track". Each entry
 * gives a key, a type tag, a file name and two more strings. Most skeletons carry "600c" and
 * "400c" in the last two fields. The three skeletons "block", "vfx_click" and "vfx_combo" leave
 * those fields empty.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned as the game name by WScene10Game.getGameName.
     */
    public static String TYPE = "w.scene10";

    public AssetInfo() {
        {
            // Keys are how other code finds these resources, as WScene00fWorld does with "scene"
            // and "bg", so a key must stay unique and unchanged. Entries are not in key order;
            // actor_9 sits between actor_6 and actor_7.
            data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_beach", "IMAGE", "scene_1_beach.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_1", "SPINE", "scene_1_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_9", "SPINE", "actor_9.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_8", "SPINE", "actor_8.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_2", "SPINE", "scene_1_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
                new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "", ""),
                new JadeAssetInfo("vfx_combo", "SPINE", "vfx_combo.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("track", "DOCUMENT", "track.json", "", "")
            };
        }
    }

}
