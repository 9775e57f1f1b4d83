/*
 * Fills the inherited data field, at construction, with the asset table for scene z.scene30. Each
 * JadeAssetInfo entry gives a key, a kind, the file name and two more strings: IMAGE entries are
 * .jpg backgrounds and SPINE entries are .skel3 files. The class declares only TYPE and this
 * constructor.
 */
package com.obmebex.ai.obteno.game.z.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Class-level tag that is not final. Its text mirrors the last two package segments, so
     * scene30 gives z.scene30.
     */
    public static String TYPE = "z.scene30";

    public AssetInfo () {
        // Keys usually match file names, but shared keys point at scene-specific files: sz_fairy
        // loads sz_fairy_scene_30.skel3 and yy loads yy_scene_30.skel3, so code using those keys
        // can stay the same across scenes. Every IMAGE entry, plus line and vfx_restart, passes
        // empty last two strings; the other entries pass 600c and 400c.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg_1", "IMAGE", "scene_3_bg_1.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg_2", "IMAGE", "scene_3_bg_2.jpg", "", ""),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_scene_3", "SPINE", "cutscene_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_zigzag", "SPINE", "word_card_zigzag.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("line", "SPINE", "line.skel3", "", ""),
                new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
