/*
 * Declares the m.scene9 scene's music and sound effects as JadeEffectInfo entries, stored in the
 * inherited data array when the constructor runs. Each entry gives a name, a kind (MUSIC or
 * SOUND), a file path and a Chinese cue note, and many entries leave the path and note empty.
 * Entries whose notes name the same moment and end in 随机 plus a number form a group for that
 * moment: nine for choosing the right mirror, five for touching a wrong option and two for each
 * round's options appearing.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * Blank lines inside the array only separate entries into groups by cue, and the trailing
	 * comma before the closing brace is legal Java that adds no entry.
	 */
	public EffectInfo() {
        // The note on bgm_v1_247 ties its start to the voice line m_scene9_7a_mouse and its end to
        // just before m_scene9_9a_all, both keys in this package's VoiceInfo, so renaming either
        // voice key leaves that note pointing at nothing.
        data = new JadeEffectInfo[] {
    		new JadeEffectInfo("transition_in", "MUSIC", "", ""),
    		new JadeEffectInfo("action_5", "MUSIC", "", ""),
    		new JadeEffectInfo("action_4", "MUSIC", "", ""),
    		new JadeEffectInfo("chain", "MUSIC", "", ""),
    		new JadeEffectInfo("jump", "MUSIC", "", ""),
    		new JadeEffectInfo("jump_1", "MUSIC", "", ""),
    		new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
    		new JadeEffectInfo("magic_tp", "MUSIC", "", ""),
    		new JadeEffectInfo("walk", "MUSIC", "", "阳阳走路"),
    		
    		new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "选对正确的镜子瞬间：随机1"),
    		new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "选对正确的镜子瞬间：随机2"),
    		new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选对正确的镜子瞬间：随机3"),
    		new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_21.mp3", "选对正确的镜子瞬间：随机4"),
    		new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "选对正确的镜子瞬间：随机5"),
    		new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "选对正确的镜子瞬间：随机6"),
    		new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "选对正确的镜子瞬间：随机7"),
    		new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "选对正确的镜子瞬间：随机8"),
    		new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "选对正确的镜子瞬间：随机9"),
    		
    		new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
    		new JadeEffectInfo("shake", "MUSIC", "", ""),
    		new JadeEffectInfo("m_hint", "SOUND", "", ""),
    		new JadeEffectInfo("ball_point", "MUSIC", "", ""),
    		new JadeEffectInfo("hint", "MUSIC", "", ""),
    		
    		new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", "每一轮选项出现瞬间：随机1"),
    		new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "每一轮选项出现瞬间：随机2"),
    		
    		new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
    		new JadeEffectInfo("button", "SOUND", "", "点击石头方向按钮"),
    		new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
    		new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
    		new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
    		
    		new JadeEffectInfo("button_appear", "MUSIC", "", ""),
    		new JadeEffectInfo("mouse_walk", "MUSIC", "", ""),
    		
    		new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "碰到错误选项瞬间：随机1"),
    		new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "碰到错误选项瞬间：随机2"),
    		new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "碰到错误选项瞬间：随机3"),
    		new JadeEffectInfo("wrong_answer_10", "MUSIC", "/audio/effect/wrong_answer_10.mp3", "碰到错误选项瞬间：随机4"),
    		new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "碰到错误选项瞬间：随机5"),
    		
    		new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "撞到宝石和上面的叠加"),
    		new JadeEffectInfo("shake_3", "MUSIC", "/audio/effect/shake_3.mp3", "撞到斧子和上面的叠加"),
    		
    		new JadeEffectInfo("1where", "MUSIC", "", ""),
    		new JadeEffectInfo("2what", "MUSIC", "", ""),
    		new JadeEffectInfo("3save", "MUSIC", "", ""),
    		new JadeEffectInfo("4o", "MUSIC", "", ""),
    		new JadeEffectInfo("bgm_v1_247", "MUSIC", "/audio/bgm/bgm_v1_247.mp3", "m_scene9_7a_mouse开始时开始，m_scene9_9a_all前结束"),
    		new JadeEffectInfo("5yeah", "MUSIC", "", ""),
    		new JadeEffectInfo("6in", "MUSIC", "", ""),
    		
        };
	}
}
