/*
 * Declares every resource the r.scene10 scene loads: two background images, Spine skeletons for
 * the scene layers, staff, fairies, yy and a speech bubble, and one more Spine skeleton filed
 * under audio. The constructor fills the table. TYPE is the key that RScene10Game reports as its
 * asset type, which ties the game to this table.
 */
package com.obmebex.ai.obteno.game.r.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * RScene10Game.getAssetType returns this value. It is public, static and not final, so
     * changing it changes what every later call reports.
     */
    public static String TYPE = "r.scene10";

    public AssetInfo() {
        // The first string of each entry is its lookup key. RScene10World asks for scene, scene_1,
        // fairy_br, fairy_sr, sz_fairy, yy and staff_1 to staff_3 as entities, and for scene_bg
        // and scene_1_bg as texture regions, by these exact keys, so renaming one here breaks
        // those lookups.
        data = new JadeAssetInfo[] {
                // background
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg","IMAGE", "scene_1_bg.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("staff_3", "SPINE", "staff_3.skel3", "600c", "400c"),
                new JadeAssetInfo("staff_2", "SPINE", "staff_2.skel3", "600c", "400c"),
                new JadeAssetInfo("staff_1", "SPINE", "staff_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                // audio
                new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c"),
        };
    }
}
