/*
 * Lists this game's assets: three JPEG backgrounds and nine Spine skeletons, each given as a key,
 * a type, a file name and two more string arguments. The constructor builds the table, so each new
 * instance assigns its own array to the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game226;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame226Game.getGameName() returns this string. The field is static and not final, so
     * assigning it changes the type reported by every instance.
     */
    public static String TYPE = "review.game226";

    public AssetInfo() {
        // Every Spine entry but scene_3_select passes "600c" and "400c" as its last two arguments;
        // the images and scene_3_select pass empty strings there.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("jellyfish_princess", "SPINE", "jellyfish_princess.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3_select", "SPINE", "scene_3_select.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }

}
