/*
 * Lists the sixteen Spine skeleton assets for this scene under one type key, which OScene16Game
 * returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.o.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Static but not final, so assigning a new value here changes what OScene16Game.getAssetType
     * reports.
     */
    public static String TYPE = "o.scene16";

    {
        // Instance initializer: it runs on each construction, after the JadeAssetInfo constructor
        // returns, and replaces the inherited data array. Each entry gives a key, the SPINE kind,
        // a .skel3 file and the same two trailing strings. Keys need not match file names:
        // sz_fairy maps to sz_fairy_scene_16.skel3.
        data = new JadeAssetInfo[] {
                //动画文件
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"),
                new JadeAssetInfo("ox", "SPINE", "ox.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_ox", "SPINE", "word_card_ox.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
