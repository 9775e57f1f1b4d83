/*
 * Registers the sounds and music of game325 in the inherited data array. Each JadeEffectInfo holds
 * an id, a kind of MUSIC or SOUND, a path and a Chinese note. The notes say when a clip plays. The
 * five animal walk clips loop while the animal moves. Seven clips form a random pool that plays
 * together with hit when an animal is struck, and none of them plays on a shot into empty ground.
 * Nine clips form a random pool for the moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game325;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Twelve entries name no file here, because their path is empty: hit, fall_to, the three
        // cry ids, yy_shoot, gosh_2, gosh_5, gosh_6 and the three walk hint ids. Paths starting
        // with /audio/ point into the effect or bgm folders. The five walk clips are the only
        // SOUND entries, and they give bare .wav file names. The two water loops are noted as
        // background loops, and bgm_v1_19 is noted as game music.
        data = new JadeEffectInfo[] {
				
				new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"), 
				
				new JadeEffectInfo("bg_idle_water_7","MUSIC","/audio/effect/bg_idle_water_7.mp3","背景循环"), 
				
				new JadeEffectInfo("bgm_v1_19","MUSIC","/audio/bgm/bgm_v1_19.mp3","游戏BGM"), 
				
				new JadeEffectInfo("turtle_walk","SOUND","turtle_walk.wav","乌龟在屏幕走路：循环，动作停就停"), 
				
				new JadeEffectInfo("crab_walk","SOUND","crab_walk.wav","螃蟹在屏幕走路：循环，动作停就停"), 
				
				new JadeEffectInfo("bird_walk","SOUND","bird_walk.wav","鸟在屏幕走路：循环，动作停就停"), 
				
				new JadeEffectInfo("kangaroo_walk","SOUND","kangaroo_walk.wav","袋鼠在屏幕走路：循环，动作停就停"), 
				
				new JadeEffectInfo("rabbit_walk","SOUND","rabbit_walk.wav","兔子在屏幕走路：循环，动作停就停"), 
				
				new JadeEffectInfo("hit","MUSIC","","射到空地爆炸瞬间"), 
				
				new JadeEffectInfo("fall_to","MUSIC","",""), 
				
				new JadeEffectInfo("kangaroo_cry","MUSIC","",""), 
				
				new JadeEffectInfo("bird_cry","MUSIC","",""), 
				
				new JadeEffectInfo("rabbit_cry","MUSIC","",""), 
				
				new JadeEffectInfo("touch_down_28","MUSIC","/audio/effect/touch_down_28.mp3","点击目标"), 
				
				new JadeEffectInfo("yy_shoot","MUSIC","",""), 
				
				new JadeEffectInfo("shake_2","MUSIC","/audio/effect/shake_2.mp3","击中小动物瞬间：随机1，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("wrong_answer_27","MUSIC","/audio/effect/wrong_answer_27.mp3","击中小动物瞬间：随机2，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("wrong_answer_25","MUSIC","/audio/effect/wrong_answer_25.mp3","击中小动物瞬间：随机3，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("wrong_answer_24","MUSIC","/audio/effect/wrong_answer_24.mp3","击中小动物瞬间：随机4，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("gosh_2","MUSIC","","击中小动物瞬间：随机5，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("gosh_5","MUSIC","","击中小动物瞬间：随机6，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("gosh_6","MUSIC","","击中小动物瞬间：随机7，和 hit 同时播放，但是射到空地时候不放"), 
				
				new JadeEffectInfo("effect_1","MUSIC","/audio/effect/effect_1.mp3","星星出现瞬间：随机1"), 
				
				new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","星星出现瞬间：随机2"), 
				
				new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","星星出现瞬间：随机3"), 
				
				new JadeEffectInfo("star_2","MUSIC","/audio/effect/star_2.mp3","星星出现瞬间：随机4"), 
				
				new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","星星出现瞬间：随机5"), 
				
				new JadeEffectInfo("right_answer_18","MUSIC","/audio/effect/right_answer_18.mp3","星星出现瞬间：随机6"), 
				
				new JadeEffectInfo("right_answer_23","MUSIC","/audio/effect/right_answer_23.mp3","星星出现瞬间：随机7"), 
				
				new JadeEffectInfo("right_answer_41","MUSIC","/audio/effect/right_answer_41.mp3","星星出现瞬间：随机8"), 
				
				new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3","星星出现瞬间：随机9"), 
				
				new JadeEffectInfo("turtle_walk_hint","MUSIC","",""), 
				
				new JadeEffectInfo("crab_walk_hint_1","MUSIC","",""), 
				
				new JadeEffectInfo("crab_walk_hint_2","MUSIC","","")
		};
	}
}
