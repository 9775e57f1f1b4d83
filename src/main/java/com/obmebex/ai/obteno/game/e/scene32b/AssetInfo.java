/*
 * Registers scene 32b's assets: one image and nine Spine skeletons, each keyed by name. It also
 * holds the TYPE string that EScene32bGame returns as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene32b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	// 世界名
	public static String TYPE = "e.scene32b";

	public AssetInfo() {
        // bg1, bg2 and bg3 load the same bg.skel3 under three keys, and they alone use -1 for the
        // last two fields. yy and vfx leave those two fields empty, and the rest use 600c and
        // 400c.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_main", "IMAGE", "bg_main.jpg", "", ""), // 主显示区背景

                // 背景
                new JadeAssetInfo("bg1", "SPINE", "bg.skel3", "-1", "-1"),
                new JadeAssetInfo("bg2", "SPINE", "bg.skel3", "-1", "-1"),
                new JadeAssetInfo("bg3", "SPINE", "bg.skel3", "-1", "-1"),
                // 背景动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                // fairy mc
                new JadeAssetInfo("sz", "SPINE", "sz_fairy_scene_32b.skel3", "600c", "400c"),
                // 阳阳mc
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
                // 游戏的特效部分动画
                new JadeAssetInfo("vfx", "SPINE", "vfx.skel3", "", ""),
                // 引导动画
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
