/*
 * Declares the assets scene 27 loads: the bg1 and bg2 images and ten Spine skeletons, each a
 * JadeAssetInfo of key, kind, file and two more fields. DScene27World puts bg1 into scene_bg and
 * bg2 into paper, and animates paper and asr_effect in its tracing and speech stages.
 */
package com.obmebex.ai.obteno.game.d.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源信息配置，确定要加载的资源 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * DScene27Game.getAssetType returns this key, so the two must stay equal.
	 */
	public static String TYPE = "d.scene27";

	/**
	 * sz_fairy and yy load scene-27 files under the same generic keys that scene 26a uses, so
	 * world code names them alike.
	 */
	public AssetInfo () {
		super();
		data = new JadeAssetInfo[] {
			//@off
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
            new JadeAssetInfo("sd_fairy_side", "SPINE", "sd_fairy_side.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
            new JadeAssetInfo("paper_close", "SPINE", "paper_close.skel3", "600c", "400c"),
            new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),
            new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			//@on
		};
	}
}
