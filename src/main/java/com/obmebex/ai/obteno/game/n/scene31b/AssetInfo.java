/*
 * Lists the images and Spine skeletons the scene31b game loads. Each one sits under the key that
 * NScene31bWorld passes to getEntity or getTextureRegion. The file also publishes the scene key
 * that NScene31bGame reports.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Scene key returned by NScene31bGame.getAssetType(); changing it changes the type this game
     * reports.
     */
    public static String TYPE = "n.scene31b";
    
    public AssetInfo() {
        // The two IMAGE entries pass empty strings for the last two arguments, while every SPINE
        // entry passes "600c" and "400c". The "sky" and "sea" keys are the ones onPrepare reads to
        // fill regions of the scene skeleton.
        final com.obmebex.gdx.jade.JadeAssetInfo[] INFO = {
                new com.obmebex.gdx.jade.JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("yy", "SPINE", "yy_scene_31b.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31b.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("sailor_4", "SPINE", "sailor_4.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("sailor_3", "SPINE", "sailor_3.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("sailor_2", "SPINE", "sailor_2.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        // The table reaches the base class only through the inherited data field, which is
        // assigned once here.
        data = INFO;
    }
}
