/*
 * Lists this scene's assets by key: two JPEG backgrounds and a set of Spine skeletons.
 * YScene9World fetches the skeletons through getEntity and the backgrounds through
 * getTextureRegion, using the first-column names such as scene_2, yoga and yy.
 */
package com.obmebex.ai.obteno.game.y.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key returned by YScene9Game.getAssetType, which ties the game to this table.
     */
    public static String TYPE = "y.scene9";

    public AssetInfo() {
        super();
        // The world looks entries up by their first-column name, so renaming a key means changing
        // its getEntity or getTextureRegion call as well.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yellow", "SPINE", "yellow.skel3", "600c", "400c"),
                new JadeAssetInfo("pink", "SPINE", "pink.skel3", "600c", "400c"),
                new JadeAssetInfo("green", "SPINE", "green.skel3", "600c", "400c"),
                new JadeAssetInfo("blue", "SPINE", "blue.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yoga", "SPINE", "yoga.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
