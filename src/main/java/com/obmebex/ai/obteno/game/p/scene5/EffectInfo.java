/*
 * Sound table for this scene, keyed by the names PScene5World plays them by; each entry gives a
 * key, a MUSIC or SOUND type, a path and a note. The two SOUND entries, boat_idle and
 * bg_idle_water_11, are the ones the world fetches as ManagedSound and loops itself.
 */
package com.obmebex.ai.obteno.game.p.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // The three wrong_answer entries noted as random picks are the ones BoatGameStage puts
        // into its ShuffleBag, playing one alongside hit_the_rocks on each collision.
        data = new JadeEffectInfo[] {
                // 音效
				new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_11", "SOUND", "/audio/effect/bg_idle_water_11.wav", "背景循环"),
				new JadeEffectInfo("boat_paddle_left_action", "MUSIC", "", ""),
				new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),
				new JadeEffectInfo("hit_the_rocks", "MUSIC", "", "船撞上"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "船撞上错误随机1，和hit_the_rocks叠加"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "船撞上错误随机2，和hit_the_rocks叠加"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "船撞上错误随机3，和hit_the_rocks叠加"),
				new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", ""),
				new JadeEffectInfo("boat_animation", "MUSIC", "", ""),
				new JadeEffectInfo("boat_idle", "SOUND", "/audio/effect/boat_idle.wav", "船行进：idle，循环"),
				new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "点击按钮"),

				// 背景音乐
                new JadeEffectInfo("bgm_v1_304", "MUSIC", "/audio/bgm/bgm_v1_304.mp3", "游戏BGM：语音p_scene5_2_yangyang 开始放；p_scene5_4_refugeedad 开始渐隐消失"),
        };
    }
}
