/*
 * Registers every image and Spine file of the k.scene1 scene under a lookup key, grouped under the
 * type string that KScene1Game reports as its asset type. KScene1World later fetches these by key,
 * image keys through getTextureRegion and Spine keys through getEntity, so renaming a key here
 * means renaming it there too.
 */
package com.obmebex.ai.obteno.game.k.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * k.scene1 的资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by KScene1Game.getAssetType, which ties this table to that game.
     */
    public static String TYPE = "k.scene1";

    /**
     * Fills the inherited data array in the constructor, so the table exists as soon as the object
     * does.
     */
    public AssetInfo() {
        // Holds 32 entries: 18 IMAGE entries with empty trailing fields, then 14 SPINE entries
        // that all carry 600c and 400c. A key need not match its file name: yy loads
        // yy_scene_1.skel3 and sz_fairy loads sz_fairy_scene_1.skel3. The images include
        // cloud_seq_1 to 7 and ground_seq 2, 3, 4 and 6 with no 5, which is why KScene1World sets
        // ground_seq_6 apart from its 2 to 4 loop.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                new JadeAssetInfo("bg1_4", "IMAGE", "bg1_4.jpg", "", ""),
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2_3", "IMAGE", "bg2_3.jpg", "", ""),
                new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),
                new JadeAssetInfo("bg5", "IMAGE", "bg5.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_1", "IMAGE", "cloud_seq_1.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_2", "IMAGE", "cloud_seq_2.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_3", "IMAGE", "cloud_seq_3.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_4", "IMAGE", "cloud_seq_4.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_5", "IMAGE", "cloud_seq_5.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_6", "IMAGE", "cloud_seq_6.jpg", "", ""),
                new JadeAssetInfo("cloud_seq_7", "IMAGE", "cloud_seq_7.jpg", "", ""),
                new JadeAssetInfo("ground_seq_2", "IMAGE", "ground_seq_2.jpg", "", ""),
                new JadeAssetInfo("ground_seq_3", "IMAGE", "ground_seq_3.jpg", "", ""),
                new JadeAssetInfo("ground_seq_4", "IMAGE", "ground_seq_4.jpg", "", ""),
                new JadeAssetInfo("ground_seq_6", "IMAGE", "ground_seq_6.jpg", "", ""),
                new JadeAssetInfo("sky_all", "IMAGE", "sky_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("kangaroo", "SPINE", "kangaroo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sk", "SPINE", "fairy_sk.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bk", "SPINE", "fairy_bk.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_sky", "SPINE", "scene_sky.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_sky", "SPINE", "yy_sky.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
