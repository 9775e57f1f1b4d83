/*
 * Declares the m.scene12 sound-effect table. Each entry gives a cue name, its kind, an audio path
 * and a free-text note, and construction stores the array in the inherited data field.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * m.scene12 的音效信息
 *
 */
// @formatter:off
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Every entry is MUSIC, and every entry with an mp3 path also has a note. Among the
		// pathless entries, only fall_to and slide_start carry a note. The notes mark
		// yangyang_sound_8, 9 and 10 as random choices 1 to 3 on failure, and 5, 6 and 3 likewise
		// for a turn. The rotate note says it loops and stops when the hand stops. The bgm_v1_2
		// note bounds the music by two keys of the scene12 voice table, m_scene12_2e_yangyang and
		// m_scene12_17_all.
		this.data = new JadeEffectInfo[] {
		    new JadeEffectInfo("fail", "MUSIC", "", ""), 
		    new JadeEffectInfo("walk", "MUSIC", "", ""), 
		    new JadeEffectInfo("yy_turn", "MUSIC", "", ""), 
		    new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "fail的时候放，随机1"), 
		    new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "fail的时候放，随机2"), 
		    new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "fail的时候放，随机3"), 
		    new JadeEffectInfo("fall_to", "MUSIC", "", "阳阳正常落地瞬间"), 
		    new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳turn的时候放，随机1"), 
		    new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳turn的时候放，随机2"), 
		    new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳turn的时候放，随机3"), 
		    new JadeEffectInfo("effect", "MUSIC", "", ""), 
		    new JadeEffectInfo("road_nut", "MUSIC", "", ""), 
		    new JadeEffectInfo("coin_effect", "MUSIC", "", ""), 
		    new JadeEffectInfo("transition_close", "MUSIC", "", ""), 
		    new JadeEffectInfo("slide_start", "MUSIC", "", "阳阳开始滑梯"), 
		    new JadeEffectInfo("rotate", "MUSIC", "/audio/effect/rotate.mp3", "开始造桥，可循环，手停就停"), 
		    new JadeEffectInfo("demo_animation", "MUSIC", "", ""), 
		    new JadeEffectInfo("transition_open", "MUSIC", "", ""), 
		    new JadeEffectInfo("kid_appear", "MUSIC", "/audio/effect/kid_appear.mp3", "阳阳每一轮最后到门口的瞬间播放"), 
		    new JadeEffectInfo("bubble_1", "MUSIC", "", ""), 
		    new JadeEffectInfo("bubble_2", "MUSIC", "", ""), 
		    new JadeEffectInfo("bubble_3", "MUSIC", "", ""), 
		    new JadeEffectInfo("bgm_v1_2", "MUSIC", "/audio/bgm/bgm_v1_2.mp3", "m_scene12_2e_yangyang开始时开始，m_scene12_17_all前结束"),
			// @formatter:on
		};
	}
}
