/*
 * Declares the scene's asset table. Each entry maps a key to a type and a file: one IMAGE for the
 * sky, and Spine skeletons for everything else. AScene18World looks up these keys with getEntity
 * and getTextureRegion, so the strings there must match the keys here exactly.
 */
package com.obmebex.ai.obteno.game.a.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "a.scene18";

	public AssetInfo() {
		// EffectInfo triggers refer to animations of skeletons declared here, such as
		// audio.cutscene_1 and scene.match_2, and to the effect animation of each vfx skeleton.
		data = new JadeAssetInfo[] {

                // 1. bg
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),

                // 3. sz_fairy
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),

                // 4. 阳阳
                new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),

                // 保护罩
                new JadeAssetInfo("protect", "SPINE", "protect.skel3", "600c", "400c"),

				// 选点特效
				new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "600c", "400c"),

                // scene_fg 装饰性小东西
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // 雨
                new JadeAssetInfo("rain", "SPINE", "rain.skel3", "600c", "400c"),

                // 气泡
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),

                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
	}
}
