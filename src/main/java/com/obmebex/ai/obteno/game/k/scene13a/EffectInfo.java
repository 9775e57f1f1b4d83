/*
 * Lists the sounds and music for this scene: the constructor fills the inherited data array with
 * one entry per name, each giving a type, a file path and a short note.
 */
package com.obmebex.ai.obteno.game.k.scene13a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效清单 k_s13a
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Of the 26 entries, only game_match is typed SOUND and the rest are MUSIC. Eight entries
        // carry an mp3 path under /audio/effect or /audio/bgm, and the others leave both path and
        // note empty. Notes are in Chinese and say where each sound plays; for example, the
        // bgm_v1_233 note marks its start and end by named steps of scene 13a.
        data = new JadeEffectInfo[] {
			    new JadeEffectInfo("1look", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_233", "MUSIC", "/audio/bgm/bgm_v1_233.mp3", "k_scene13a_17_yangyang中，人物名字开始时开始，k_scene13a_game2_complete_yangyang前结束"),
				new JadeEffectInfo("2look", "MUSIC", "", ""),
				new JadeEffectInfo("3next", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击左边按钮"),
				new JadeEffectInfo("button_match_5", "MUSIC", "/audio/effect/button_match_5.mp3", "点击右边按钮"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("balloon_appear", "MUSIC", "", ""),
				new JadeEffectInfo("balloon_out", "MUSIC", "", ""),
				new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", ""),
				new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", ""),
				new JadeEffectInfo("game_console_in", "MUSIC", "", ""),
				new JadeEffectInfo("game_in", "MUSIC", "", ""),
				new JadeEffectInfo("game_match", "SOUND", "", ""),
				new JadeEffectInfo("game_out", "MUSIC", "", ""),
				new JadeEffectInfo("game1_match", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("screen_open", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("select_out", "MUSIC", "", ""),
				new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
				new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击游戏卡"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "游戏卡错误摇一摇")
        };
    }

}
