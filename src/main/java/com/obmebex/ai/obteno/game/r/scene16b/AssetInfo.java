/*
 * Registers the scene's images and Spine skeletons under the asset type key r.scene16b, which
 * RScene16bGame also returns as its game name. The constructor fills the inherited data array with
 * two background images and ten Spine skeletons, each skeleton entry carrying the same two size
 * strings. RScene16bWorld reads the backgrounds by id through getTextureRegion and fetches
 * entities under the same ids as the skeletons, such as scene, scene_1, thief_1 and yy.
 */
package com.obmebex.ai.obteno.game.r.scene16b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.scene16b";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                // 背景
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                // 骨骼动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("thief_2", "SPINE", "thief_2.skel3", "600c", "400c"),
                new JadeAssetInfo("thief_1", "SPINE", "thief_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16b.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16b.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
