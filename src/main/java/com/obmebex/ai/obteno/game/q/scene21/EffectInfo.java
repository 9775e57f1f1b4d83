/*
 * Registers the scene's sound effects and music by key, each with kind MUSIC, a resource path and
 * a note. QScene21World plays several of them by key: the forest loop at start, bgm_v1_460 when
 * the photo stage is set up, touch_down_30 on a correct tap and one of the three wrong_answer
 * sounds on a wrong tap.
 */
package com.obmebex.ai.obteno.game.q.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo(){
		// The three wrong_answer keys must stay in step with the array in createWrongAction, which
		// picks one of them at random for each wrong tap.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3",""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3","点击选项"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3","照片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3","照片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3","照片错误摇一摇：随机3"),

                new JadeEffectInfo("6_match", "MUSIC", "",""),

                new JadeEffectInfo("tp_in", "MUSIC", "",""),
                new JadeEffectInfo("bird_in", "MUSIC", "",""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "",""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3",""),

                new JadeEffectInfo("1daol", "MUSIC", "",""),
                new JadeEffectInfo("2fei", "MUSIC", "",""),
                new JadeEffectInfo("3huilai", "MUSIC", "",""),
                new JadeEffectInfo("bgm_v1_460", "MUSIC", "/audio/bgm/bgm_v1_460.mp3","找照片游戏在q_scene21_8_yangyang说完名字后播放"),
                new JadeEffectInfo("5nengliangkaochux", "MUSIC", "",""),
                new JadeEffectInfo("6nengliangkaoshoux", "MUSIC", "",""),
                
		};
	}
}
