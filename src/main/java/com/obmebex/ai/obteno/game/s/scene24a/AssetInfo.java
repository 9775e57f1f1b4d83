/*
 * Lists the scene 24a assets to load: one JPEG image and eight Spine skeletons, each under a key
 * name that scene code looks up.
 */
package com.obmebex.ai.obteno.game.s.scene24a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by SScene24aGame.getAssetType.
     */
    public static String TYPE = "s.scene24a";

    public AssetInfo() {
		// SScene24aWorld fetches "bg", "scene_bg", "sz_fairy" and "yy" by these keys, so renaming
		// one here needs the same change there.
		data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_ss_astronaut", "SPINE", "fairy_ss_astronaut.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bs_astronaut", "SPINE", "fairy_bs_astronaut.skel3", "600c", "400c"),
            new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_24a.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
