/*
 * Lists the scene's sound effects and music by key. Each entry has the kind MUSIC, a resource path
 * and a note on when it plays; background loops sit under /audio/effect, and the scene music sits
 * under /audio/bgm.
 */
package com.obmebex.ai.obteno.game.m.scene3a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The notes tie sounds to moments. yangyang_sound_3, 5 and 6 are the random picks when a character
 * jumps, and 8, 9 and 10 when one fails. bgm_v1_223 starts about one second into the voice line
 * m_scene3a_6_yangyang from VoiceInfo, loops, and fades out before the scene ends.
 */
public class EffectInfo extends JadeEffectInfo {

    {data = new JadeEffectInfo[]{
			new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3", "背景循环"),
			new JadeEffectInfo("jump", "MUSIC", "", "跳的瞬间"),
			new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳起跳瞬间；随机"),
			new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳起跳瞬间；随机"),
			new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳起跳瞬间；随机"),
			new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳失败瞬间；随机"),
			new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳失败瞬间；随机"),
			new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳失败瞬间；随机"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "跳到正确云彩的瞬间；以及最上面成功瞬间"),
			new JadeEffectInfo("button_match", "MUSIC", "/audio/effect/button_match.mp3", "按按钮"),
			new JadeEffectInfo("fail", "MUSIC", "", ""),
			new JadeEffectInfo("reach_ground", "MUSIC", "", ""),
			new JadeEffectInfo("action_1", "MUSIC", "", ""),
			new JadeEffectInfo("action_2", "MUSIC", "", ""),
			new JadeEffectInfo("action_3", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
			new JadeEffectInfo("vfx_light_1", "MUSIC", "/audio/effect/vfx_light_1.mp3", ""),
			new JadeEffectInfo("bgm_v1_223", "MUSIC", "/audio/bgm/bgm_v1_223.mp3", "m_scene3a_6_yangyang中，人物名字开始时开始（第1秒）；场景结束前渐隐：循环"),
			new JadeEffectInfo("1arrive", "MUSIC", "", ""),
			new JadeEffectInfo("2high", "MUSIC", "", ""),
	};}

}
