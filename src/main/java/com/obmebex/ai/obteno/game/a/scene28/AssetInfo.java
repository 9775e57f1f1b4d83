/*
 * Fills the inherited data array with the asset records for the scene that TYPE names, once per
 * construction. The keys audio, scene_1, scene_2 and switch are the prefixes before the dot in the
 * sound references in EffectInfo.
 */
package com.obmebex.ai.obteno.game.a.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Equals the last two parts of the package name. Because it is static and not final, one
     * assignment changes it for every user of the class.
     */
    public static String TYPE = "a.scene28";
    
    public AssetInfo() {
        // Each record gives a key, a kind, a file name and two more strings. The four IMAGE
        // records and the switch record leave those two empty, and the other thirteen SPINE
        // records pass 600c and 400c.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("front_alpha", "IMAGE", "front_alpha.png", "", ""), 
                new JadeAssetInfo("front_rgb", "IMAGE", "front_rgb.jpg", "", ""), 
                new JadeAssetInfo("back", "IMAGE", "back.jpg", "", ""), 
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"), 
                new JadeAssetInfo("ba", "SPINE", "ba.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"), 
                new JadeAssetInfo("switch", "SPINE", "switch.skel3", "", ""), 
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"), 
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"), 
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"), 
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"), 
                new JadeAssetInfo("ba_side", "SPINE", "ba_side.skel3", "600c", "400c"), 
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"), 
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"), 
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
