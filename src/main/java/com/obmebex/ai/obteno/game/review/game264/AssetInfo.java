/*
 * Declares the game's asset table: the constructor fills the inherited data array with one image
 * and ten spine entries, each named by a key and a file. ReviewGame264Game returns TYPE as its
 * game name.
 */
package com.obmebex.ai.obteno.game.review.game264;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by ReviewGame264Game.getGameName, so this string is the name the game reports.
     */
    public static String TYPE = "review.game264";

    public AssetInfo() {
        // Eight spine entries pass 600c and 400c as their last two arguments, while bg, scene_bg
        // and plant leave them empty.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "", ""),
                new JadeAssetInfo("scene_finish", "SPINE", "scene_finish.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_plants", "SPINE", "cutscene_plants.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("plant", "SPINE", "plant.skel3", "", ""),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
