/*
 * Lists the assets this game loads, while TYPE names the whole set. Each entry pairs a key with a
 * kind (IMAGE or SPINE), a file name and two more text fields.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getAssetType() reads this at call time, and the field is neither final nor private, so reassigning it
     * changes the key the game reports.
     */
    public static String TYPE = "a.family2";

    /**
     * Fills the inherited data array with thirteen entries. IMAGE entries point at .jpg files and
     * SPINE entries at .skel3 files. The last two arguments are either both empty or the pair
     * "600c" and "400c".
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
                new JadeAssetInfo("bg_4", "IMAGE", "bg_4.jpg", "", ""),
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
                new JadeAssetInfo("vfx_refuel", "SPINE", "vfx_refuel.skel3", "", ""),
                new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
