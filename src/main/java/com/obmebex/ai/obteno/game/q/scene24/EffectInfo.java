/*
 * Declares the scene's sound effects as a JadeEffectInfo table stored in the inherited data field.
 * Each entry has a key, the kind MUSIC, a resource path and a Chinese note on when it plays. Paths
 * lie under /audio/effect/ or /audio/bgm/, and some paths and notes are empty.
 */
package com.obmebex.ai.obteno.game.q.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The notes on coin_1 to coin_6 say one of them is picked at random and played with a button
 * click, and coin_disappear_1 and coin_disappear_2 form a second random pair.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Only bgm_v1_461 sits under /audio/bgm/, and its note ties it to the portal game, after
	 * q_scene24_9_yangyang says the name.
	 */
	public EffectInfo() {
		// Entries with an empty path, such as light_idle, game_finish, yy_in and the keys starting
		// with digits, name no file; only the rest point at an mp3.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("light_idle","MUSIC","",""),
				// ---------- 【按钮】 ----------
				// 点击按钮
                new JadeEffectInfo("button_match_20","MUSIC","/audio/effect/button_match_20.mp3","点击左边的按钮"),
				// 点击按钮
                new JadeEffectInfo("button_match_15","MUSIC","/audio/effect/button_match_15.mp3","点击右边的按钮"),
				// -----------------【硬币】---------------------
				// 硬币移动-随机播放!!!!!!
				new JadeEffectInfo("coin_1","MUSIC","/audio/effect/coin_1.mp3","硬币移动：和点击按钮音效同时播放，随机1"),
				new JadeEffectInfo("coin_2","MUSIC","/audio/effect/coin_2.mp3","硬币移动：和点击按钮音效同时播放，随机2"),
				new JadeEffectInfo("coin_3","MUSIC","/audio/effect/coin_3.mp3","硬币移动：和点击按钮音效同时播放，随机3"),
				new JadeEffectInfo("coin_4","MUSIC","/audio/effect/coin_4.mp3","硬币移动：和点击按钮音效同时播放，随机4"),
                new JadeEffectInfo("coin_5","MUSIC","/audio/effect/coin_5.mp3","硬币移动：和点击按钮音效同时播放，随机5"),
                new JadeEffectInfo("coin_6","MUSIC","/audio/effect/coin_6.mp3","硬币移动：和点击按钮音效同时播放，随机6"),

                // ---------------- 【结算界面】----------------
                new JadeEffectInfo("game_finish", "MUSIC","",""),
				// 硬币被旋涡吸进去-随机播放!!!!!!
                new JadeEffectInfo("coin_disappear_1","MUSIC","","硬币被旋涡吸进去：随机1"),
                new JadeEffectInfo("coin_disappear_2","MUSIC","","硬币被旋涡吸进去：随机2"),
                // 硬币死亡光束出现瞬间
				new JadeEffectInfo("vfx_light_1","MUSIC","","硬币死亡光束出现瞬间"),
				// 硬币复活光束出现瞬间
				new JadeEffectInfo("vfx_light_2","MUSIC","","硬币复活光束出现瞬间"),

				// 洋洋出现。
                new JadeEffectInfo("yy_in","MUSIC","",""),
                // magic_tp_18
                new JadeEffectInfo("magic_tp_18","MUSIC","/audio/effect/magic_tp_18.mp3",""),
                // magic_tp_22
                new JadeEffectInfo("magic_tp_22","MUSIC","/audio/effect/magic_tp_22.mp3",""),
                new JadeEffectInfo("8zailn","MUSIC","",""),
                new JadeEffectInfo("9sorry","MUSIC","",""),
                new JadeEffectInfo("10ok","MUSIC","",""),
                new JadeEffectInfo("11keyi","MUSIC","",""),
                new JadeEffectInfo("12zhuy","MUSIC","",""),

				// 传送门游戏q_scene24_9_yangyang在说完名字后播放
                new JadeEffectInfo("bgm_v1_461","MUSIC","/audio/bgm/bgm_v1_461.mp3","传送门游戏q_scene24_9_yangyang在说完名字后播放"),

                new JadeEffectInfo("14zou","MUSIC","",""),
		};
	}
}
