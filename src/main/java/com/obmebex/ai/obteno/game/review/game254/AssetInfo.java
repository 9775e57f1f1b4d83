/*
 * Declares the asset manifest for this review game: a type string plus seventeen entries, each
 * giving a lookup key, a loader kind (the level document, one background image, the rest Spine
 * skeletons) and a file name.
 */
package com.obmebex.ai.obteno.game.review.game254;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame254Game.getGameName returns this value, so changing it changes the name the game
     * reports.
     */
    public static String TYPE = "review.game254";

    public AssetInfo() {
        // Overwrites the inherited data array; the first eight entries leave the last two fields
        // empty, while the nine from cutscene_scene_bg onward all pass 600c and 400c.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""),
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "", ""),
            new JadeAssetInfo("otter_other3", "SPINE", "otter_other3.skel3", "", ""),
            new JadeAssetInfo("otter_other2", "SPINE", "otter_other2.skel3", "", ""),
            new JadeAssetInfo("otter_other1", "SPINE", "otter_other1.skel3", "", ""),
            new JadeAssetInfo("otter", "SPINE", "otter.skel3", "", ""),
            new JadeAssetInfo("otter_block", "SPINE", "otter_block.skel3", "", ""),
            new JadeAssetInfo("cutscene_scene_bg", "SPINE", "cutscene_scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_otter", "SPINE", "cutscene_otter.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_scene_bg2", "SPINE", "cutscene_scene_bg2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
