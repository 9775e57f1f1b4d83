/*
 * Registers the "z.family" asset table: three jpg backgrounds followed by Spine skeletons stored
 * as .skel3 files. Every key equals its file name without the extension, so renaming one side
 * means renaming the other to keep them matched.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息
 */
public class AssetInfo extends JadeAssetInfo {


    /**
     * The value "z.family" names this table. In dialogue7, ZDialogue7Game reports that package's
     * TYPE through getAssetType.
     */
    public static String TYPE = "z.family";

    /**
     * Fills data with 50 entries. The three jpg files are typed IMAGE and all the rest SPINE.
     */
    public AssetInfo() {
        // The scene, the seven cutscene skeletons, yy, cover and audio carry the extra pair "600c"
        // and "400c", while the other skeletons and the images leave both fields empty. After
        // ground come eight groups of four skeletons, for zoo, bz, zombie, zipper, sz, zebra,
        // zambia and zigzag. Each group is ordered as _zero, _zeppelin, _flag and then the bare
        // name. The standalone zeppelin and zero sit between the zebra and zambia groups, and
        // missile, bird and audio close the list.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("game_ground", "IMAGE", "game_ground.jpg", "", ""),
                new JadeAssetInfo("tv_bg", "IMAGE", "tv_bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1", "SPINE", "cutscene_b1.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_b1_flag", "SPINE", "cutscene_b1_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bee_flag", "SPINE", "cutscene_bee_flag.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_bird", "SPINE", "cutscene_bird.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
                new JadeAssetInfo("zoo_zero", "SPINE", "zoo_zero.skel3", "", ""),
                new JadeAssetInfo("zoo_zeppelin", "SPINE", "zoo_zeppelin.skel3", "", ""),
                new JadeAssetInfo("zoo_flag", "SPINE", "zoo_flag.skel3", "", ""),
                new JadeAssetInfo("zoo", "SPINE", "zoo.skel3", "", ""),
                new JadeAssetInfo("bz_zero", "SPINE", "bz_zero.skel3", "", ""),
                new JadeAssetInfo("bz_zeppelin", "SPINE", "bz_zeppelin.skel3", "", ""),
                new JadeAssetInfo("bz_flag", "SPINE", "bz_flag.skel3", "", ""),
                new JadeAssetInfo("bz", "SPINE", "bz.skel3", "", ""),
                new JadeAssetInfo("zombie_zero", "SPINE", "zombie_zero.skel3", "", ""),
                new JadeAssetInfo("zombie_zeppelin", "SPINE", "zombie_zeppelin.skel3", "", ""),
                new JadeAssetInfo("zombie_flag", "SPINE", "zombie_flag.skel3", "", ""),
                new JadeAssetInfo("zombie", "SPINE", "zombie.skel3", "", ""),
                new JadeAssetInfo("zipper_zero", "SPINE", "zipper_zero.skel3", "", ""),
                new JadeAssetInfo("zipper_zeppelin", "SPINE", "zipper_zeppelin.skel3", "", ""),
                new JadeAssetInfo("zipper_flag", "SPINE", "zipper_flag.skel3", "", ""),
                new JadeAssetInfo("zipper", "SPINE", "zipper.skel3", "", ""),
                new JadeAssetInfo("sz_zero", "SPINE", "sz_zero.skel3", "", ""),
                new JadeAssetInfo("sz_zeppelin", "SPINE", "sz_zeppelin.skel3", "", ""),
                new JadeAssetInfo("sz_flag", "SPINE", "sz_flag.skel3", "", ""),
                new JadeAssetInfo("sz", "SPINE", "sz.skel3", "", ""),
                new JadeAssetInfo("zebra_zero", "SPINE", "zebra_zero.skel3", "", ""),
                new JadeAssetInfo("zebra_zeppelin", "SPINE", "zebra_zeppelin.skel3", "", ""),
                new JadeAssetInfo("zebra_flag", "SPINE", "zebra_flag.skel3", "", ""),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "", ""),
                new JadeAssetInfo("zeppelin", "SPINE", "zeppelin.skel3", "", ""),
                new JadeAssetInfo("zero", "SPINE", "zero.skel3", "", ""),
                new JadeAssetInfo("zambia_zero", "SPINE", "zambia_zero.skel3", "", ""),
                new JadeAssetInfo("zambia_zeppelin", "SPINE", "zambia_zeppelin.skel3", "", ""),
                new JadeAssetInfo("zambia_flag", "SPINE", "zambia_flag.skel3", "", ""),
                new JadeAssetInfo("zambia", "SPINE", "zambia.skel3", "", ""),
                new JadeAssetInfo("zigzag_zero", "SPINE", "zigzag_zero.skel3", "", ""),
                new JadeAssetInfo("zigzag_zeppelin", "SPINE", "zigzag_zeppelin.skel3", "", ""),
                new JadeAssetInfo("zigzag_flag", "SPINE", "zigzag_flag.skel3", "", ""),
                new JadeAssetInfo("zigzag", "SPINE", "zigzag.skel3", "", ""),
                new JadeAssetInfo("missile", "SPINE", "missile.skel3", "", ""),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

    }
}
