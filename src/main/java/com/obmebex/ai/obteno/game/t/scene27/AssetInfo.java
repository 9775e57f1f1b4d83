/*
 * Asset table for scene 27, keyed by names that TScene27World looks up. It has one IMAGE entry for
 * the background JPEG and eleven SPINE entries loading .skel3 files, each with "600c" and "400c"
 * as its last two arguments.
 */
package com.obmebex.ai.obteno.game.t.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TScene27Game.getAssetType() returns this value, so changing it changes the type the game reports.
     */
    public static String TYPE = "t.scene27";

    /**
     * TScene27World.onPrepare fetches "scene", "scene_1", "sz_fairy" and "yy" as entities. It sets
     * "scene_1_bg" as the texture for the "bg" region of scene_1. Renaming any of these keys needs
     * the matching change there.
     */
    public AssetInfo() {
        // @formatter:off
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "",""),
                // 动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st_back", "SPINE", "fairy_st_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt_back", "SPINE", "fairy_bt_back.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
       // @formatter:on
    }

}
