/*
 * Lists the assets scene 34 loads. The constructor fills the inherited data array with two IMAGE
 * entries and nine SPINE entries, and every SPINE entry carries the same last two strings.
 * WScene34World reads these by key, through getTextureRegion for "beach" and "sky" and through
 * getEntity for the skeletons, so renaming a key here means renaming it in the world too.
 */
package com.obmebex.ai.obteno.game.w.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by WScene34Game.getGameName(), which ties the game to this list.
     */
    public static String TYPE = "w.scene34";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("beach", "IMAGE", "beach.jpg", "", ""),
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("whale", "SPINE", "whale.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),

                new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),

                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
