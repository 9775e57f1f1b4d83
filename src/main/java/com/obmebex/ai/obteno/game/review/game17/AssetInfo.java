/*
 * Lists the assets this game loads: one background image, two scene actor Spine skeletons, a
 * toothbrush frame list, a bubble image and five virus skeletons whose names end in a to e. The
 * world looks up entities, textures, Spine data and animations by these names, so renaming an
 * entry breaks those lookups.
 */
package com.obmebex.ai.obteno.game.review.game17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "review.game17";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"),
                new JadeAssetInfo("scene1_actor", "SPINE", "scene1_actor.skel3", "600c", "400c"),
                new JadeAssetInfo("scene1_toothbrush", "LIST", "static.txt/toothbrush", "", ""),
                new JadeAssetInfo("scene1_bubble", "IMAGE", "static.txt/tooth_bubble", "", ""),
                new JadeAssetInfo("scene2_actor", "SPINE", "scene2_actor.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_virus_a", "SPINE", "scene_virus_a.skel3", "", ""),
                new JadeAssetInfo("scene_virus_b", "SPINE", "scene_virus_b.skel3", "", ""),
                new JadeAssetInfo("scene_virus_c", "SPINE", "scene_virus_c.skel3", "", ""),
                new JadeAssetInfo("scene_virus_d", "SPINE", "scene_virus_d.skel3", "", ""),
                new JadeAssetInfo("scene_virus_e", "SPINE", "scene_virus_e.skel3", "", ""),
        };
    }
}
