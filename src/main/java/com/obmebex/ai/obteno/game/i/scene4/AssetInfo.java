/*
 * Lists scene4's assets in the constructor and exposes the tag i.scene4 through a static field
 * that is not final.
 */
package com.obmebex.ai.obteno.game.i.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * 对应相应的游戏(类型)
     */
    public static String TYPE = "i.scene4";

    public AssetInfo() {
        // One IMAGE entry, bg_all, then eight SPINE entries all sized 600c and 400c; sz_fairy and
        // yy load scene_4-specific files, while the other keys match their file names.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("speaker", "SPINE", "speaker.skel3","600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }


}
