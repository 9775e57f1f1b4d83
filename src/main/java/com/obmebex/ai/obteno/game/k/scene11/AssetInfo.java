/*
 * Declares the assets that scene 11 loads: one image and a set of Spine skeletons, each listed by
 * key, kind and file name. TYPE is the id that KScene11Game.getAssetType returns for this scene.
 */
package com.obmebex.ai.obteno.game.k.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.scene11";

    public AssetInfo() {
        // Only the scene_1, sz_fairy, yy and audio skeletons fill the last two fields, with 600c
        // and 400c. The twelve kite skeletons, listed from 12 down to 1, and the rest leave them
        // empty. The sz_fairy and yy keys point to files whose names end in a _scene_11 suffix.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("candle2_front", "IMAGE", "candle2_front.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                new JadeAssetInfo("kite_12", "SPINE", "kite_12.skel3", "", ""),
                new JadeAssetInfo("kite_11", "SPINE", "kite_11.skel3", "", ""),
                new JadeAssetInfo("kite_10", "SPINE", "kite_10.skel3", "", ""),
                new JadeAssetInfo("kite_9", "SPINE", "kite_9.skel3", "", ""),
                new JadeAssetInfo("kite_8", "SPINE", "kite_8.skel3", "", ""),
                new JadeAssetInfo("kite_7", "SPINE", "kite_7.skel3", "", ""),
                new JadeAssetInfo("kite_6", "SPINE", "kite_6.skel3", "", ""),
                new JadeAssetInfo("kite_5", "SPINE", "kite_5.skel3", "", ""),
                new JadeAssetInfo("kite_4", "SPINE", "kite_4.skel3", "", ""),
                new JadeAssetInfo("kite_3", "SPINE", "kite_3.skel3", "", ""),
                new JadeAssetInfo("kite_2", "SPINE", "kite_2.skel3", "", ""),
                new JadeAssetInfo("kite_1", "SPINE", "kite_1.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
