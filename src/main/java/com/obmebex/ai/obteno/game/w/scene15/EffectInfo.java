/*
 * Lists scene 15's sound effects, each with an id, a type, a path and a Chinese note on when it
 * plays. Every entry is MUSIC except fall_to, which is SOUND.
 */
package com.obmebex.ai.obteno.game.w.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// The numbered groups cut_1 to cut_3, jelly_appear_1 to jelly_appear_4 and
		// yangyang_sound_3 to yangyang_sound_7 are alternatives. Their notes mark each one as a
		// random pick, and the yangyang notes say one of them plays per three cuts. Only some
		// entries carry a path under /audio/effect/.
		data = new JadeEffectInfo[] { 
					new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),  
					new JadeEffectInfo("cut_1", "MUSIC", "", "切西瓜瞬间：随机1"),  
					new JadeEffectInfo("cut_2", "MUSIC", "", "切西瓜瞬间：随机2"),  
					new JadeEffectInfo("cut_3", "MUSIC", "", "切西瓜瞬间：随机3"),  
					new JadeEffectInfo("jelly_appear_1", "MUSIC", "", "西瓜从下面上来瞬间：随机1"),  
					new JadeEffectInfo("jelly_appear_2", "MUSIC", "", "西瓜从下面上来瞬间：随机2"),  
					new JadeEffectInfo("jelly_appear_3", "MUSIC", "", "西瓜从下面上来瞬间：随机3"),  
					new JadeEffectInfo("jelly_appear_4", "MUSIC", "", "西瓜从下面上来瞬间：随机4"),  
					new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),  
					new JadeEffectInfo("fall_to", "SOUND", "", "西瓜掉地上碎的瞬间"),  
					new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳切西瓜，切三次放一个：随机1"),  
					new JadeEffectInfo("yangyang_sound_4", "MUSIC", "/audio/effect/yangyang_sound_4.mp3", "阳阳切西瓜，切三次放一个：随机2"),  
					new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳切西瓜，切三次放一个：随机3"),  
					new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳切西瓜，切三次放一个：随机4"),  
					new JadeEffectInfo("yangyang_sound_7", "MUSIC", "/audio/effect/yangyang_sound_7.mp3", "阳阳切西瓜，切三次放一个：随机5"),  
		};
	}
}
