/*
 * Lists the image and Spine files this scene loads, under the key stored in TYPE that AScene12Game
 * reports as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏所需的图片资源。
 **/
public class AssetInfo extends JadeAssetInfo {

    /** 游戏资源的唯一标记 */
    public static String TYPE = "a.scene12";

    /**
     * Each entry gives a lookup key, a kind (IMAGE or SPINE), a file name and two more fields.
     * Both extra fields are empty for the images and are 600c and 400c for every Spine entry.
     * AScene12World passes these keys to getEntity and getTextureRegion, for example bg_1 and bg_2
     * to fill the scene_bg skeleton.
     */
    public AssetInfo() {
        /** 前景/背景/角色， 命名方式 名称 + (可选)编号 */
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("ant2", "SPINE", "ant2.skel3", "600c", "400c"),
                new JadeAssetInfo("ant1", "SPINE", "ant1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
