/*
 * Declares this scene's asset table by filling the inherited data array with JadeAssetInfo rows:
 * two images used as texture regions and nine Spine skeletons that ZScene9World fetches by key.
 */
package com.obmebex.ai.obteno.game.z.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene9Game.getAssetType returns this value; being non-final, any reassignment changes what
     * it reports.
     */
    public static String TYPE = "z.scene9";

    public AssetInfo() {
        // The first column is the lookup key, e.g. scene_2_bg is drawn as the bg region of the
        // scene_1 skeleton.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("zeppelin", "SPINE", "zeppelin.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
                new JadeAssetInfo("butterfly", "SPINE", "butterfly.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_zoo", "SPINE", "word_card_zoo.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_zeppelin", "SPINE", "word_card_zeppelin.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
