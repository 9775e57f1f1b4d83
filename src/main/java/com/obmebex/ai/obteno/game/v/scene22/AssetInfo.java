/*
 * Registers the Spine skeleton assets that scene 22 loads by filling the inherited data array with
 * one JadeAssetInfo per key. VScene22World.onPrepare looks up several of these keys through
 * getEntity, so renaming a key here means changing the matching lookup too.
 */
package com.obmebex.ai.obteno.game.v.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene22Game.getGameName() returns this to identify the scene. Scene 23 uses "v.scene23".
     */
    public static String TYPE = "v.scene22";

    public AssetInfo() {
        // Each entry gives a key, an asset kind, a file name and two size strings, and every entry
        // here uses SPINE with the same size pair.
        data = new JadeAssetInfo[]{
                // 初始化视频、骨骼文件、音频、图片、自动解包文件

                // === 骨骼文件 ===
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bv", "SPINE", "fairy_bv.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_sv", "SPINE", "fairy_sv.skel3", "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
