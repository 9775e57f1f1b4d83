/*
 * Lists the music and sound entries for review game 115, each with a key, a kind, an audio path
 * and a note in Chinese. Only net_effect is a SOUND; every other entry is MUSIC.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Eight entries, including every insect "_in" and "_hint" key and net_effect, give an
		// empty path. The notes mark vfx_great through vfx_perfect_1 as five alternatives picked
		// at random when a correct word appears.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("bg_idle_insect", "MUSIC", "/audio/effect/bg_idle_insect.mp3", "背景循环"),
				new JadeEffectInfo("beetle_in", "MUSIC", "", "甲虫出现"),
				new JadeEffectInfo("net_effect", "SOUND", "", ""),
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
				new JadeEffectInfo("butterfly_in", "MUSIC", "", "蝴蝶出现"),
				new JadeEffectInfo("dragonfly_in", "MUSIC", "", "蜻蜓出现"),
				new JadeEffectInfo("locust_in", "MUSIC", "", "蝗虫出现"),
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确单词出现：随机1"),
				new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确单词出现：随机2"),
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确单词出现：随机3"),
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确单词出现：随机4"),
				new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确单词出现：随机5"),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
				new JadeEffectInfo("beetle_hint", "MUSIC", "", ""),
				new JadeEffectInfo("butterfly_hint", "MUSIC", "", ""),
				new JadeEffectInfo("dragonfly_hint", "MUSIC", "", ""),
		};
	}
}
