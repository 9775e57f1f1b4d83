/*
 * Names each sound and music effect the scene uses, with its kind, its file path and a note; seven
 * of the fifteen entries have an empty path.
 */
package com.obmebex.ai.obteno.game.u.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends com.obmebex.gdx.jade.JadeEffectInfo{

	/**
	 * onBulletHit picks one of the four monster entries at random on a match. touch_down_5 plays
	 * when a bullet is pressed, reload when a bullet is dropped on the target, and bgm_v1_391 only
	 * in the first round.
	 */
	public EffectInfo() {
		super();
		// UScene20World looks up these names by getMediaByName, createSoundNamed and
		// playMusicNamed. It sets cart_idle to loop and starts and stops it from update.
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("cart_idle", "SOUND", "/audio/effect/cart_idle.wav", "矿车前进：循环：脱离轨道就停"),
			new JadeEffectInfo("cart_in", "MUSIC", "", ""),
			new JadeEffectInfo("cart_out", "MUSIC", "", ""),
			new JadeEffectInfo("shake_idle", "MUSIC", "", ""),
			new JadeEffectInfo("shoot", "SOUND", "/audio/effect/shoot.mp3", ""),
			new JadeEffectInfo("vfx_explosion_fail", "MUSIC", "", ""),
			new JadeEffectInfo("vfx_explosion_match", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击炸弹"),
			new JadeEffectInfo("reload", "MUSIC", "", "装弹瞬间"),
			new JadeEffectInfo("monster_8", "MUSIC", "/audio/effect/monster_8.mp3", "怪兽被打死瞬间：随机1"),
			new JadeEffectInfo("monster_7", "MUSIC", "/audio/effect/monster_7.mp3", "怪兽被打死瞬间：随机2"),
			new JadeEffectInfo("monster_6", "MUSIC", "/audio/effect/monster_6.mp3", "怪兽被打死瞬间：随机3"),
			new JadeEffectInfo("monster_5", "MUSIC", "/audio/effect/monster_5.mp3", "怪兽被打死瞬间：随机4"),
			new JadeEffectInfo("1wol", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_391", "MUSIC", "/audio/bgm/bgm_v1_391.mp3", "打怪兽游戏 从u_scene20_3_z这句开始播放")
		};
	}
}
