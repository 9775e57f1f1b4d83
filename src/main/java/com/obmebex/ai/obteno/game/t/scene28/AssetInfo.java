/*
 * Lists the images and Spine skeletons loaded for scene type t.scene28, each keyed by the name
 * TScene28World later looks up. The three IMAGE entries are not drawn on their own: onPrepare
 * pastes them into named regions of the scene_1, scene_2 and scene_3 skeletons.
 */
package com.obmebex.ai.obteno.game.t.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene28Game.getAssetType returns this string, which ties the game to this asset list. The
     * scene28a package keeps its own TYPE under the same class name.
     */
    public static String TYPE = "t.scene28";

    public AssetInfo() {
        // Every SPINE entry passes the same two trailing arguments, while IMAGE entries leave them
        // empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_ground", "IMAGE", "scene_1_ground.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st_back", "SPINE", "fairy_st_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt_back", "SPINE", "fairy_bt_back.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_back", "SPINE", "sz_back.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_light", "SPINE", "scene_light.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
    }
}
