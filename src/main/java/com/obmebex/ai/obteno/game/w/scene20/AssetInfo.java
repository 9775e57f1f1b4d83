/*
 * Declares the asset list for the w.scene20 scene. Each entry gives a name, a kind (IMAGE or
 * SPINE), a file and two more fields, and the whole array is stored in the data field inherited
 * from JadeAssetInfo.
 */
package com.obmebex.ai.obteno.game.w.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * WScene20Game.getGameName returns this value, so the game reports this string as its name.
     */
    public static String TYPE = "w.scene20"; // 与Asset对应

    public AssetInfo () {
        super();

        // WScene20World passes these names, not the file names, to getEntity and getTextureRegion.
        // For example the entry "sz_fairy" names the file sz_fairy_scene_20.skel3 yet is fetched
        // as "sz_fairy". The two IMAGE entries go into the "bg" and "beach" regions in onPrepare
        // and leave their last two fields empty, while all SPINE entries carry the same pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_beach", "IMAGE", "scene_1_beach.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
                new JadeAssetInfo("witch_side", "SPINE", "witch_side.skel3", "600c", "400c"),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
                new JadeAssetInfo("bird_side", "SPINE", "bird_side.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_wind", "SPINE", "scene_wind.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_1", "SPINE", "scene_1_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_9", "SPINE", "actor_9.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_8", "SPINE", "actor_8.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_2", "SPINE", "scene_1_2.skel3", "600c", "400c"),
                new JadeAssetInfo("big_wind", "SPINE", "big_wind.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
