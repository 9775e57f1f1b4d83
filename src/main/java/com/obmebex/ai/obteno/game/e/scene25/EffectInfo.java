/*
 * Lists scene 25's sounds, each as key, type, file path and note. WalkStage plays touch_down_20 on
 * drag, and plays one of the three wrong_answer keys at random on a wrong target. It loops
 * flag_walk_2, the only SOUND entry, between press and release. bgm_v1_50 starts from the stage's
 * play supplier, and bg_idle_forest_1 loops from start. Several keys have empty paths.
 */
package com.obmebex.ai.obteno.game.e.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo() {
        data = new JadeEffectInfo[]{
		        new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "到错误的路口播放（随机）"),
		        new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "到错误的路口播放（随机）"),
		        new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "到错误的路口播放（随机）"),
		        new JadeEffectInfo("flag_walk_2", "SOUND", "/audio/effect/flag_walk_2.mp3", "拖着旗子走（循环），手停就停"),
		        new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
		        new JadeEffectInfo("yy_z_go", "MUSIC", "", ""),
		        new JadeEffectInfo("1_match", "MUSIC", "", ""),
		        new JadeEffectInfo("flag_appear_2", "MUSIC", "/audio/effect/flag_appear_2.mp3", ""),
		        new JadeEffectInfo("flag_appear_1", "MUSIC", "/audio/effect/flag_appear_1.mp3", ""),
		        new JadeEffectInfo("yy_away", "MUSIC", "", ""),
		        new JadeEffectInfo("door_open", "MUSIC", "", ""),
		        new JadeEffectInfo("arrive", "MUSIC", "", ""),
		        new JadeEffectInfo("bgm_v1_50", "MUSIC", "/audio/bgm/bgm_v1_50.mp3", "e_scene25_2_yangyang开始时开始，e_scene25_4_yangyang前结束"),
		        new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环")
		};
    }
}
