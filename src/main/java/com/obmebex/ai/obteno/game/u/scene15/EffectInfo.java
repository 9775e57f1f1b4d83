/*
 * Lists this scene's sound and music entries, each with a name, a SOUND or MUSIC kind, a file path
 * (several are empty) and a free-text note. UScene15World plays them by name: bomb_explode_2 and
 * point on each shot, bg_idle_forest_1 at start, and bgm_v1_386 when the first letter round
 * begins.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The entries are built once, in the constructor, into the inherited data array.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bomb_explode_2", "SOUND", "/audio/effect/bomb_explode_2.mp3", "点击发射炮弹"),
			new JadeEffectInfo("point", "MUSIC", "", "指示箭头出现瞬间播放"),
			new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
			new JadeEffectInfo("shoot_in", "MUSIC", "", ""),
			new JadeEffectInfo("vfx_explosion_fail", "SOUND", "", ""),
			new JadeEffectInfo("vfx_explosion_match", "SOUND", "", ""),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("get_leaf", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("1kait", "MUSIC", "", ""),
			new JadeEffectInfo("2haocan", "MUSIC", "", ""),
			new JadeEffectInfo("3youl", "MUSIC", "", ""),
			new JadeEffectInfo("4key", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_386", "MUSIC", "/audio/bgm/bgm_v1_386.mp3", "打石头游戏u_scene15_7_yangyang在播放完这个之后放音乐"),
			new JadeEffectInfo("6meishi","MUSIC","",""),
			new JadeEffectInfo("7liuan","MUSIC","",""),
	};
	}
}
