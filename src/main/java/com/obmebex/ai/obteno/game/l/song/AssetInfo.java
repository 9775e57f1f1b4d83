/*
 * Builds the asset catalog for the "l.song" resource set, which LSongGame reports through
 * getAssetType via TYPE. The constructor fills the inherited data array with eleven IMAGE entries
 * and three SPINE entries.
 */
package com.obmebex.ai.obteno.game.l.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /** 资源集名 */
    public static String TYPE = "l.song";

    public AssetInfo(){
        // Each IMAGE entry's last argument is a comma-separated list of dotted names whose first
        // parts, scene_1 and op1, match SPINE entry keys below. Some images are listed under
        // several names, such as scene_1_bg1 under three. The SPINE entries leave that argument
        // empty and share the same 600c/400c arguments.
        JadeAssetInfo[] info = {
            new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg,op1.bg2"),
            new JadeAssetInfo("scene_1_bg1", "IMAGE", "scene_1_bg1.jpg", "", "", "scene_1.scene_11,scene_1.scene_13,scene_1.scene_16"),
            new JadeAssetInfo("scene_1_bg2", "IMAGE", "scene_1_bg2.jpg", "", "", "scene_1.scene_7"),
            new JadeAssetInfo("scene_1_bg3", "IMAGE", "scene_1_bg3.jpg", "", "", "scene_1.scene_3,scene_1.scene_5"),
            new JadeAssetInfo("scene_1_bg4", "IMAGE", "scene_1_bg4.jpg", "", "", "scene_1.scene_6,scene_1.scene_8"),
            new JadeAssetInfo("scene_1_scene_12", "IMAGE", "scene_1_scene_12.jpg", "", "", "scene_1.scene_12"),
            new JadeAssetInfo("scene_1_scene_14", "IMAGE", "scene_1_scene_14.jpg", "", "", "scene_1.scene_14"),
            new JadeAssetInfo("scene_1_scene_15", "IMAGE", "scene_1_scene_15.jpg", "", "", "scene_1.scene_15"),
            new JadeAssetInfo("scene_1_scene_4", "IMAGE", "scene_1_scene_4.jpg", "", "", "scene_1.scene_4"),
            new JadeAssetInfo("scene_finish_bg", "IMAGE", "scene_finish_bg.jpg", "", "", "scene_1.scene_finish_bg"),
            new JadeAssetInfo("scene_jjj_bg", "IMAGE", "scene_jjj_bg.jpg", "", "", "scene_1.scene_jjj_bg,scene_1.scene_jjj_bg2"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
            new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),

        };
        // Replaces the inherited data with this array, so only these fourteen entries make up the
        // set.
        this.data = info;
    }
}
