/*
 * Declares the assets of the i.song game: three images and three Spine skeleton files, each an
 * entry in the data array held by the base class and keyed by a name such as ed_bg or scene_1.
 */
package com.obmebex.ai.obteno.game.i.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏学习内容。
 *
 */

public class AssetInfo extends JadeAssetInfo {

    /**
     * 游戏类型。
     */
    public static String TYPE = "i.song";

    public AssetInfo() {
        super();
        // Each image entry's last argument lists dotted names that begin with a Spine entry's
        // name, scene_1 or op1.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("ed_bg", "IMAGE", "ed_bg.jpg", "", "", "scene_1.ed_bg"),
                new JadeAssetInfo("op_bg", "IMAGE", "op_bg.jpg", "", "", "scene_1.op_bg1,scene_1.op_bg2"),
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),

        };
    }
}
