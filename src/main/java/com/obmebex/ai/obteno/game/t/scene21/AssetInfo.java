/*
 * Lists scene 21's assets under the type key "t.scene21". There is one IMAGE, bg.jpg, and nine
 * SPINE skeletons. yy and sz_fairy load skeleton files named for scene 21, and book is new to this
 * scene.
 */
package com.obmebex.ai.obteno.game.t.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene21Game.getAssetType returns this value.
     */
    public static String TYPE = "t.scene21";

    public AssetInfo() {
        // "bg" is the texture region that TScene21World sets into the scene skeleton's "bg"
        // region.
        data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
			new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
			new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
    }

}
