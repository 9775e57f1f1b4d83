/*
 * Declares the assets loaded for the a.scene11 type. Each entry gives a key, a kind, a file name
 * and two more fields. Images provide the sky, the background and the pillar masks, and SPINE
 * entries provide the skeletons. The world fetches these assets by key, with getTextureRegion for
 * images, getEntity for scene skeletons and getSpine3 for vfx_word.
 */
package com.obmebex.ai.obteno.game.a.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene11Game.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "a.scene11";

    public AssetInfo() {
        // Mask images come in pairs, a jpg _rgb and a png _alpha, whose shared prefix is the key
        // passed to setupMaskEntity. Renaming either file of a pair means updating that call.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_1_pillar_base_alpha", "IMAGE", "scene_1_pillar_base_alpha.png", "", ""),
                new JadeAssetInfo("scene_1_pillar_base_rgb", "IMAGE", "scene_1_pillar_base_rgb.jpg", "", ""),
                new JadeAssetInfo("scene_1_pillar_finish_alpha", "IMAGE", "scene_1_pillar_finish_alpha.png", "", ""),
                new JadeAssetInfo("scene_1_pillar_finish_rgb", "IMAGE", "scene_1_pillar_finish_rgb.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky_1", "IMAGE", "scene_1_sky_1.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky_2", "IMAGE", "scene_1_sky_2.jpg", "", ""),
                new JadeAssetInfo("scene_1_sky_3", "IMAGE", "scene_1_sky_3.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_pillar_back_alpha", "IMAGE", "scene_2_pillar_back_alpha.png", "", ""),
                new JadeAssetInfo("scene_2_pillar_back_rgb", "IMAGE", "scene_2_pillar_back_rgb.jpg", "", ""),
                new JadeAssetInfo("scene_2_pillar_cover_alpha", "IMAGE", "scene_2_pillar_cover_alpha.png", "", ""),
                new JadeAssetInfo("scene_2_pillar_cover_rgb", "IMAGE", "scene_2_pillar_cover_rgb.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
