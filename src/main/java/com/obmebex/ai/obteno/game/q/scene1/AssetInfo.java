/*
 * Names the q.scene1 scene's assets: four IMAGE backgrounds and thirteen SPINE skeletons. The
 * constructor stores them in the inherited data array, and TYPE holds the scene's type string.
 */
package com.obmebex.ai.obteno.game.q.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene1Game.getAssetType() returns this value, so it is the scene's type key. It is not final, so
     * reassigning it changes that result.
     */
    public static String TYPE = "q.scene1";

    /**
     * Takes no arguments and only assigns data. Each call builds a new array, so instances do not
     * share rows.
     */
    public AssetInfo() {
        // The IMAGE rows leave the last two arguments empty, and every SPINE row passes 600c and
        // 400c. Most keys match their file names. The keys sz_fairy and yy also appear in p.scene6
        // and q.scene11, where the file name's suffix changes to that scene's number, so here they
        // load sz_fairy_scene_1.skel3 and yy_scene_1.skel3.
        data = new JadeAssetInfo[]{
        new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", "")       ,
        new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", "")       ,
        new JadeAssetInfo("scene_street_ground", "IMAGE", "scene_street_ground.jpg", "", "")       ,
        new JadeAssetInfo("scene_street_sky", "IMAGE", "scene_street_sky.jpg", "", "")       ,
                new JadeAssetInfo("scene_street", "SPINE", "scene_street.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
