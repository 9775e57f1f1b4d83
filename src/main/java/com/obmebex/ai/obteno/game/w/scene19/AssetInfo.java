/*
 * Declares the assets for scene 19. Unlike scenes 17 and 18, it has two background images and
 * three scene skeletons, along with the bird and witch skeletons, an asr_effect skeleton, a bubble
 * skeleton and audio.
 */
package com.obmebex.ai.obteno.game.w.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene id for scene 19, following the same dotted pattern as the other scenes.
	 */
	public static String TYPE = "w.scene19";


	public AssetInfo() {
		// @formatter:off
        data = new JadeAssetInfo[] {

        		new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
        		new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

        		// Scene 19
        		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
        		new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
        		new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),

        		new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

        		new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),

        		new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),

        		new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),

        		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

        };
        // @formatter:on
	}
}
