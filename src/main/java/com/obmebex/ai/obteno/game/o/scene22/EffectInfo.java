/*
 * Registers scene 22's sound effects and background music, each with a key, a kind, a file path
 * and a description. Every entry is MUSIC except explode, vfx_light and fall_to, which are SOUND.
 * Entries with a path point under /audio/effect, or under /audio/bgm for the three bgm tracks; the
 * rest give a key with an empty path.
 */
package com.obmebex.ai.obteno.game.o.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * bg_idle_water keeps the same key, path and description as in scene 21, and bg_idle_water_7 adds
 * a second looping water track.
 */
public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();
		// Several descriptions tie an effect to its game moment, such as a tap on a submarine part
		// or a shake on a wrong placement. Each bgm description quotes where its track begins. For
		// example, bgm_v1_422 names the VoiceInfo line o_scene22_13_yangyang.
		data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("box_animation", "MUSIC", "", ""),
            new JadeEffectInfo("box_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("question_appear", "MUSIC", "", ""),
            new JadeEffectInfo("question_disappear", "MUSIC", "", ""),
            new JadeEffectInfo("submarine_animation", "MUSIC", "", ""),
            new JadeEffectInfo("submarine_open", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("wood_out", "MUSIC", "", ""),

            new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "描写，循环"),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击潜水艇零件"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "零件错误摇一摇"),
            new JadeEffectInfo("right_answer", "MUSIC", "", "零件拼到正确位置瞬间"),
            new JadeEffectInfo("explode", "SOUND", "", ""),
            new JadeEffectInfo("vfx_light", "SOUND", "", ""),
            new JadeEffectInfo("fall_to", "SOUND", "", "宝石下坠"),
            new JadeEffectInfo("rotate", "MUSIC", "", "字母交换位置"),
            new JadeEffectInfo("click", "MUSIC", "", "点击宝石"),
       
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "描写完成瞬间"),
            new JadeEffectInfo("submarine_match", "MUSIC", "", ""),
            new JadeEffectInfo("gem_appear", "MUSIC", "", "三消游戏宝石第一次出现"),
            new JadeEffectInfo("1mof", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_420", "MUSIC", "/audio/bgm/bgm_v1_420.mp3", "画线小游戏从“你们把它描一遍，就能打开锁了。”开始播放"),
            new JadeEffectInfo("bgm_v1_421", "MUSIC", "/audio/bgm/bgm_v1_421.mp3", "拼装小游戏从“let’s put together the submarine?”这里开始播放"),
            new JadeEffectInfo("bgm_v1_422", "MUSIC", "/audio/bgm/bgm_v1_422.mp3", "充能小游戏从这里o_scene22_13_yangyang说完名字后开始播放"),
            new JadeEffectInfo("5go", "MUSIC", "", ""),
        };
	}

}
