/*
 * Registers the image and Spine skeleton files this scene loads by filling the inherited data
 * array with JadeAssetInfo entries, and holds the TYPE string that serves as the game's name.
 */
package com.obmebex.ai.obteno.game.q.scene11a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * QScene11aGame.getGameName() returns this value, so editing it changes that game's getGameName() result.
     */
    public static String TYPE = "q.scene11a";

    /**
     * Keys sz_fairy and yy point at files carrying a scene_11a suffix, so for those two the key
     * and the file base name differ.
     */
    public AssetInfo() {
        // Each entry gives a key, a kind (IMAGE or SPINE), a file name and two further strings.
        // The Spine entries pass either 600c and 400c or two empty strings, and the two images
        // pass empty strings. All 17 entries are built on each construction, replacing any earlier
        // data array.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg",    "IMAGE",   "scene_1_bg.jpg",   "",       ""),
                // 背景
                new JadeAssetInfo("scene_bg",    "IMAGE",   "scene_bg.jpg",   "",       ""),
                // 主场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // 仙女
                new JadeAssetInfo("fairy_sq",   "SPINE", "fairy_sq.skel3",   "600c", "400c"),
                // 仙女2
                new JadeAssetInfo("fairy_bq",   "SPINE", "fairy_bq.skel3",   "600c", "400c"),
                // 馆长
                new JadeAssetInfo("curator", "SPINE", "curator.skel3", "600c", "400c"),
                // 鹌鹑
                new JadeAssetInfo("quail",   "SPINE", "quail.skel3",   "600c", "400c"),
                // 小仙子
                new JadeAssetInfo("sz_fairy",   "SPINE", "sz_fairy_scene_11a.skel3",   "600c", "400c"),
                // 杨杨
                new JadeAssetInfo("yy",   "SPINE", "yy_scene_11a.skel3",   "600c", "400c"),
                // 场景1
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "", ""),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
                // 火
                new JadeAssetInfo("fire", "SPINE", "fire.skel3", "", ""),
                new JadeAssetInfo("fire_progress", "SPINE", "fire_progress.skel3", "", ""),


                // 配音
                new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c"),


        };
    }
}
