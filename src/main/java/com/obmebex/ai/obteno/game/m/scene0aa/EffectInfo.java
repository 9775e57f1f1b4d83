/*
 * Lists the sound effects of the m.scene0aa scene as twenty-four MUSIC entries, each with a name,
 * a path and a note. Nine have a file path, one under /audio/bgm and the rest under /audio/effect.
 * The other fifteen have empty paths.
 */
package com.obmebex.ai.obteno.game.m.scene0aa;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes describe use. wrong_answer_17, 18 and 23 are numbered random 1 to 3 for
		// shaking a wrong card. touch_down_8 marks tapping a card, right_answer_18 the moment the
		// right card is chosen, and touch_down_20 tapping a colour button. card_in and card_out
		// mark a card entering and leaving. bgm_v1_218 loops, starting at voice
		// m_scene0aa_5_paintseller and fading from m_scene0aa_25_paintseller.
		data = new JadeEffectInfo[]{
            new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3", "错误卡片摇一摇：随机1"),
            new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "错误卡片摇一摇：随机2"),
            new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "错误卡片摇一摇：随机3"),
            new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击卡片"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选择正确的卡片瞬间"),
            new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择颜色按钮"),
            new JadeEffectInfo("card_in", "MUSIC", "", "卡片进来"),
            new JadeEffectInfo("card_out", "MUSIC", "", "卡片出去"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("frame_2_start", "MUSIC", "", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("paint_black_fail", "MUSIC", "", ""),
            new JadeEffectInfo("paint_blue_match", "MUSIC", "", ""),
            new JadeEffectInfo("picture_animation", "MUSIC", "", ""),
            new JadeEffectInfo("picture_return", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
            new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
            new JadeEffectInfo("paint_in", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_218", "MUSIC", "/audio/bgm/bgm_v1_218.mp3", "m_scene0aa_5_paintseller开始放；m_scene0aa_25_paintseller开始渐隐：循环"),
            new JadeEffectInfo("1give", "MUSIC", "", ""),
            new JadeEffectInfo("2ok", "MUSIC", "", "")
        };
	}

}
