/*
 * Registers the t.scene24 ball game's sounds, all of type MUSIC. Six entries point at a file under
 * /audio and the rest leave the path empty.
 */
package com.obmebex.ai.obteno.game.t.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
	// The notes give each sound's moment: a hit by each named obstacle, the ball coming back, a
	// tap moving it, and the ball reaching the hole. magic_explosion_1 and magic_explosion_3 are
	// two random choices for a whirlpool hit. bg_idle_machine loops through the whirlpool part and
	// fades at its end, and bgm_v1_370 starts at t_scene24_3_yangyang.
	data = new JadeEffectInfo[] {
		new JadeEffectInfo("ball_appear", "MUSIC", "", "小球复活瞬间"),
		new JadeEffectInfo("ball_shake", "MUSIC", "", ""),
		new JadeEffectInfo("click", "MUSIC", "", "点击小球移动"),
		new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3",
			""),
		new JadeEffectInfo("arrow_effect", "MUSIC", "", "小球被arrow射中瞬间"),
		new JadeEffectInfo("boomerang_effect", "MUSIC", "",
				"小球被boomerang射中瞬间"),
		new JadeEffectInfo("thorn_effect", "MUSIC", "", "小球被thorn射中瞬间"),
		new JadeEffectInfo("laser_effect", "MUSIC", "", "小球被laser射中瞬间"),
		new JadeEffectInfo("bomb_explode_3", "MUSIC",
				"/audio/effect/bomb_explode_3.mp3", "小球被bomb射中瞬间"),
		new JadeEffectInfo("fireball_effect", "MUSIC", "", "小球被fireball射中瞬间"),
		new JadeEffectInfo("magic_explosion_1", "MUSIC",
				"/audio/effect/magic_explosion_1.mp3",
				"小球被whirlpool打中瞬间：随机1"),
		new JadeEffectInfo("magic_explosion_3", "MUSIC",
				"/audio/effect/magic_explosion_3.mp3",
				"小球被whirlpool打中瞬间：随机2"),
		new JadeEffectInfo("bg_idle_machine", "MUSIC",
				"/audio/effect/bg_idle_machine.mp3",
				"到whirlpool这个游戏场景开始循环，结束渐隐消失"),
		new JadeEffectInfo("ball_finish", "MUSIC", "", "小球成功进入小洞瞬间"),
		new JadeEffectInfo("1hez", "MUSIC", "", ""),
		new JadeEffectInfo("2xiaoqiu", "MUSIC", "", ""),
		new JadeEffectInfo("bgm_v1_370", "MUSIC",
				"/audio/bgm/bgm_v1_370.mp3",
				"小球游戏 从t_scene24_3_yangyang开始") };
    }

}
