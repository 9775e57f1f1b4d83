/*
 * Lists the images and Spine skeletons that scene 20 loads under the type key "t.scene20". There
 * are two IMAGE entries, both JPEG backgrounds, and ten SPINE entries loaded from .skel3 files.
 * TScene20World looks assets up by each entry's first string.
 */
package com.obmebex.ai.obteno.game.t.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene20Game.getAssetType returns this value, which links the game to this list.
     */
    public static String TYPE = "t.scene20";

    public AssetInfo() {
        // Keys here must match the names used by TScene20World. For example, "scene_1_bg" is
        // fetched as a texture region and set into the "bg" region of the "scene_1" skeleton.
        data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
			new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
    }

}
