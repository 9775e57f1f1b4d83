/*
 * Asset table for scene 3: the constructor fills the inherited data array with one IMAGE
 * background and a set of SPINE skeletons loaded from .skel3 files. Each entry gives a key, a
 * type, a file name and two further strings that are either 600c and 400c or both empty.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * i场景资源配置文件
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * IScene3Game.getGameName() returns this value, so changing it changes the key that game reports.
     */
    public static String TYPE = "i.scene3";

    /**
     * Holds 23 entries. The background image and every right_ and wrong_ skeleton leave both
     * trailing strings empty, while the rest use 600c and 400c.
     */
    public AssetInfo() {
        // Keys need not match file names, because sz_fairy and yy load files ending in _scene_3.
        // The wrong_ entries run from 7 down to 1 and the right_ entries from 6 down to 1, which
        // are the same key sets that EffectInfo declares as sounds.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_si", "SPINE", "fairy_si.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi", "SPINE", "fairy_bi.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("wrong_7", "SPINE", "wrong_7.skel3", "", ""),
                new JadeAssetInfo("wrong_6", "SPINE", "wrong_6.skel3", "", ""),
                new JadeAssetInfo("wrong_5", "SPINE", "wrong_5.skel3", "", ""),
                new JadeAssetInfo("wrong_4", "SPINE", "wrong_4.skel3", "", ""),
                new JadeAssetInfo("wrong_3", "SPINE", "wrong_3.skel3", "", ""),
                new JadeAssetInfo("wrong_2", "SPINE", "wrong_2.skel3", "", ""),
                new JadeAssetInfo("wrong_1", "SPINE", "wrong_1.skel3", "", ""),
                new JadeAssetInfo("right_6", "SPINE", "right_6.skel3", "", ""),
                new JadeAssetInfo("right_5", "SPINE", "right_5.skel3", "", ""),
                new JadeAssetInfo("right_4", "SPINE", "right_4.skel3", "", ""),
                new JadeAssetInfo("right_3", "SPINE", "right_3.skel3", "", ""),
                new JadeAssetInfo("right_2", "SPINE", "right_2.skel3", "", ""),
                new JadeAssetInfo("right_1", "SPINE", "right_1.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
