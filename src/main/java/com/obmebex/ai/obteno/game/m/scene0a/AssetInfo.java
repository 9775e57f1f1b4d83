/*
 * Declares the asset table for the m.scene0a scene: one background image and seven Spine
 * skeletons, each under a short key that MScene0aWorld looks up by name.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene0aGame.getAssetType returns this value to pick this table; reassigning the public
     * static field changes what that game reports.
     */
    public static String TYPE = "m.scene0a";

    public AssetInfo() {
		// MScene0aWorld fetches entries by key, using getEntity for scene and sz_fairy and
		// getTextureRegion for bg, so renaming a key here must be matched there.
		data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("paintseller", "SPINE", "paintseller.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_0a.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
	}

}
