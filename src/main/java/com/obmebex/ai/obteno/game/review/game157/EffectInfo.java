/*
 * Lists the audio cues this game can play, each as key, kind, file path and a Chinese note on when
 * it plays. By those notes, the cues fall into background music, correct-placement, wrong-answer
 * shake, gem tap and star groups, and several groups are pools picked at random.
 */
package com.obmebex.ai.obteno.game.review.game157;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
					
	/**
	 * Fills the inherited data array. Within each random pool the order follows the notes'
	 * numbering: right_answer_7 through right_answer_38 are choices 1 to 6.
	 */
	public EffectInfo() {
		// Only move is SOUND and uses a bare move.wav rather than an /audio path; its note says it
		// loops from a gem tap until the gem lands. By its note, right_answer_1 belongs to the
		// star pool, not the correct-placement one.
		data = new JadeEffectInfo[]{

            new JadeEffectInfo("bgm_v1_48","MUSIC","/audio/bgm/bgm_v1_48.mp3","游戏BGM：游戏开始放，游戏结束渐隐结束"),
            new JadeEffectInfo("yy_out","MUSIC","",""),
            new JadeEffectInfo("game_in","MUSIC","",""),
            new JadeEffectInfo("right_answer_7","MUSIC","/audio/effect/right_answer_7.mp3","拼对瞬间：随机1"),
            new JadeEffectInfo("right_answer_29","MUSIC","/audio/effect/right_answer_29.mp3","拼对瞬间：随机2"),
            new JadeEffectInfo("right_answer_10","MUSIC","/audio/effect/right_answer_10.mp3","拼对瞬间：随机3"),
            new JadeEffectInfo("right_answer_15","MUSIC","/audio/effect/right_answer_15.mp3","拼对瞬间：随机4"),
            new JadeEffectInfo("right_answer_37","MUSIC","/audio/effect/right_answer_37.mp3","拼对瞬间：随机5"),
            new JadeEffectInfo("right_answer_38","MUSIC","/audio/effect/right_answer_38.mp3","拼对瞬间：随机6"),
            new JadeEffectInfo("touch_down_metal_1","MUSIC","/audio/effect/touch_down_metal_1.mp3","宝石出现：只放每一轮开始的第一次出现，后面不放；宝石回到原处瞬间播放"),
            new JadeEffectInfo("touch_down_metal_2","MUSIC","/audio/effect/touch_down_metal_2.mp3","点击宝石"),
            new JadeEffectInfo("move","SOUND","move.wav","点击宝石之后就开始循环，直到宝石落到落点就停"),
            new JadeEffectInfo("game_out","MUSIC","",""),
            new JadeEffectInfo("wrong_answer_13","MUSIC","/audio/effect/wrong_answer_13.mp3","宝石错误摇一摇，随机1"),
            new JadeEffectInfo("wrong_answer_16","MUSIC","/audio/effect/wrong_answer_16.mp3","宝石错误摇一摇，随机2"),
            new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","星星：随机1"),
            new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","星星：随机2"),
            new JadeEffectInfo("effect_3","MUSIC","/audio/effect/effect_3.mp3","星星：随机3"),
            new JadeEffectInfo("star_2","MUSIC","","星星：随机4"),
            new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","星星：随机5"),
            new JadeEffectInfo("intro_effect","MUSIC","",""),
            new JadeEffectInfo("paper_open_6","MUSIC","/audio/effect/paper_open_6.mp3",""),

		};
	}
		
}
