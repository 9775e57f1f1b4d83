/*
 * Lists every asset scene 00a loads under the type "a.scene00a". Plain images are set directly as
 * slot regions, and alpha/rgb image pairs share a base name that is passed to setupMaskEntity.
 * Four Spine skeletons are looked up by name in the world, alongside one Spine asset named
 * "audio".
 */
package com.obmebex.ai.obteno.game.a.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene00aGame.getAssetType returns this value.
     */
    public static String TYPE = "a.scene00a";

    public AssetInfo() {
		// The first argument is the name code looks assets up by, e.g.
		// getTextureRegion("scene_1_ground") or getEntity("sz_fairy"). The third is the file,
		// which need not match it, as "sz_fairy" loads sz_fairy_scene_00a.skel3.
		this.data = new JadeAssetInfo[] {
			// Images
			new JadeAssetInfo("scene_1_ground", "IMAGE", "scene_1_ground.jpg", "", ""),
			new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
			new JadeAssetInfo("scene_1_house_alpha", "IMAGE", "scene_1_house_alpha.png", "", ""),
			new JadeAssetInfo("scene_1_house_rgb", "IMAGE", "scene_1_house_rgb.jpg", "", ""),
			new JadeAssetInfo("scene_1_fence_1_alpha", "IMAGE", "scene_1_fence_1_alpha.png", "", ""),
			new JadeAssetInfo("scene_1_fence_1_rgb", "IMAGE", "scene_1_fence_1_rgb.jpg", "", ""),
			new JadeAssetInfo("scene_1_fence_2_alpha", "IMAGE", "scene_1_fence_2_alpha.png", "", ""),
			new JadeAssetInfo("scene_1_fence_2_rgb", "IMAGE", "scene_1_fence_2_rgb.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_2_house_alpha", "IMAGE", "scene_2_house_alpha.png", "", ""),
			new JadeAssetInfo("scene_2_house_rgb", "IMAGE", "scene_2_house_rgb.jpg", "", ""),
			new JadeAssetInfo("scene_2_letter_alpha", "IMAGE", "scene_2_letter_alpha.png", "", ""),
			new JadeAssetInfo("scene_2_letter_rgb", "IMAGE", "scene_2_letter_rgb.jpg", "", ""),
			new JadeAssetInfo("scene_2_bush_3_alpha", "IMAGE", "scene_2_bush_3_alpha.png", "", ""),
			new JadeAssetInfo("scene_2_bush_3_rgb", "IMAGE", "scene_2_bush_3_rgb.jpg", "", ""),
			
			// Spine Animations
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            
            // Spine Audio
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
