/*
 * Declares the asset list for the q.scene12 game: two background images and a set of Spine
 * skeletons, each under the key that QScene12World uses to look it up. QScene12Game reports TYPE
 * as its game name. The world pulls entities such as scene, scene_1, yy, box, the fairies and the
 * seven actors by these keys. It also puts the scene_bg and scene_1_bg images into the bg region
 * of two of those skeletons.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "q.scene12";

    public AssetInfo() {
        super();
        // Keys must match the strings passed to getEntity and getTextureRegion in QScene12World;
        // renaming one here without changing the world breaks that lookup.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sq", "SPINE", "fairy_sq.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bq", "SPINE", "fairy_bq.skel3", "600c", "400c"),
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("quail", "SPINE", "quail.skel3", "600c", "400c"),
                new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
