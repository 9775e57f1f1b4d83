/*
 * Declares the scene's twenty-six sound entries, all of type MUSIC, each with a key, a file path
 * (empty for most) and a note. MScene26World plays them by key: 1_2_idle repeats on a schedule,
 * bg_idle_bird_1 loops from the start, bgm_v1_255 begins with lane 1, and the jump sounds follow
 * Yangyang's jump states.
 */
package com.obmebex.ai.obteno.game.m.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// The notes say: 1_2_idle is the chain sway; bg_idle_bird_1 is the background loop;
		// jump_start is the moment Yangyang jumps; jump_right is the moment he grabs the right
		// chain; the three yangyang_sound entries play as he hits the ground;
		// jump_match_swing_idle is his clothes idling in the air and stops on landing; bgm_v1_255
		// runs from the start of m_scene26_5_yangyang to before m_scene26_7_z.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("1_2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("1_2_idle", "MUSIC", "", "锁链晃动音效"),
				new JadeEffectInfo("jump_empty_end", "MUSIC", "", ""),
				new JadeEffectInfo("jump_fail_end", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("jump_start", "MUSIC", "", "阳阳起跳瞬间"),
				new JadeEffectInfo("jump_right", "MUSIC", "", "阳阳抓住正确锁链瞬间"),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("jump_out", "MUSIC", "", ""),
				new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳倒地瞬间播放"),
				new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳倒地瞬间播放"),
				new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳倒地瞬间播放"),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
				new JadeEffectInfo("jump_match_swing_idle", "MUSIC", "", "阳阳飘在空中衣服idle；落地就停"),
				new JadeEffectInfo("1wow", "MUSIC", "", ""),
				new JadeEffectInfo("2but", "MUSIC", "", ""),
				new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_255", "MUSIC", "/audio/bgm/bgm_v1_255.mp3", "m_scene26_5_yangyang开始时开始，m_scene26_7_z前结束"),
				new JadeEffectInfo("5magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("6magiccard_back", "MUSIC", "", ""),
		};
	}

}
