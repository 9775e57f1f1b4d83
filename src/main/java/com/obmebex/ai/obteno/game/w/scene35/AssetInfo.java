/*
 * Lists the assets scene 35 loads. The constructor fills the inherited data array with one IMAGE
 * entry, "sky", and ten SPINE entries that all carry the same last two strings. WScene35World
 * reads the image through getTextureRegion and the skeletons through getEntity by these keys,
 * including the foreground skeleton "scene_fg", so each key used there must appear here.
 */
package com.obmebex.ai.obteno.game.w.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by WScene35Game.getGameName(), which ties the game to this list.
     */
    public static String TYPE = "w.scene35";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),

                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),

                new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
