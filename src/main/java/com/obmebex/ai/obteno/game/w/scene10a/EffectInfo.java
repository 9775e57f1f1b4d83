/*
 * Lists two audio entries: the forest loop that WScene10aWorld.start creates, and an "animation"
 * entry with an empty path.
 */
package com.obmebex.ai.obteno.game.w.scene10a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源描述，该文件定义了每个game的资源列表
 *
 */
public class EffectInfo extends JadeEffectInfo {


	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("animation", "MUSIC", "", ""),
		};
	}
}
