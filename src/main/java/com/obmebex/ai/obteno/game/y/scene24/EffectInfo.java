/*
 * Declares scene 24's sound effects as one JadeEffectInfo array. Each entry gives a key, a MUSIC
 * or SOUND type, a file path and a note that is either empty or in Chinese and says when the sound
 * plays. Besides generic effect names, the keys include numbered prepare, match, progress and
 * finish sounds for step_1 through step_8, and a word card entry at the end.
 */
package com.obmebex.ai.obteno.game.y.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Many notes tie a sound to a single touch: a stone, an egg-shaped toy, the sugar spoon, the bowls
 * of boiled water and yolk, the condensed milk, and an egg. Others mark wrong answers: the stone
 * returning, the egg-shaped toy shaking, and the boiled-water bowl landing as it returns.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Paths come in three forms: empty, an .mp3 rooted under /audio/effect/, or a bare .wav
        // file name. Only three entries use SOUND: step_3_progress, step_4_progress_idle and
        // step_6_progress. Their notes describe them as loops. For step_3 and step_6 the notes add
        // that the loop stops when the hand stops, and step_4 pairs its idle loop with MUSIC
        // entries for the start tap and the moment of release.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
                new JadeEffectInfo("egg_in", "MUSIC", "", ""),
                new JadeEffectInfo("egg_match", "MUSIC", "", ""),
                new JadeEffectInfo("egg_out", "MUSIC", "", ""),
                new JadeEffectInfo("move", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", ""),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石块"),
                new JadeEffectInfo("touch_down_stone_6", "MUSIC", "/audio/effect/touch_down_stone_6.mp3", "石块错误返回"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击鸡蛋形状的玩具"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "鸡蛋形状的玩具错误摇一摇"),
                new JadeEffectInfo("step_1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击sugar的勺子"),
                new JadeEffectInfo("step_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击开水的碗；点击蛋黄的碗"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "开水的碗错误返回落地瞬间"),
                new JadeEffectInfo("step_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_8", "MUSIC", "/audio/effect/bottle_in_8.mp3", ""),
                new JadeEffectInfo("step_3_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_3_progress", "SOUND", "step_3_progress.wav", "第一次搅拌蛋液：循环，手停就停"),
                new JadeEffectInfo("step_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("step_4_progress_start", "MUSIC", "step_4_progress_start.wav", "自动搅拌机：点击开始"),
                new JadeEffectInfo("step_4_progress_idle", "SOUND", "step_4_progress_idle.wav", "自动搅拌机：开始完了循环"),
                new JadeEffectInfo("step_4_progress_end", "MUSIC", "step_4_progress_end.wav", "自动搅拌机：松手瞬间播放"),
                new JadeEffectInfo("step_4_finish", "MUSIC", "", ""),
                new JadeEffectInfo("step_4_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_5_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击炼乳"),
                new JadeEffectInfo("step_5_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_6_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_6_progress", "SOUND", "step_6_progress.wav", "最后两次用铲子搅拌：循环，手停就停"),
                new JadeEffectInfo("step_6_finish", "MUSIC", "", ""),
                new JadeEffectInfo("step_7_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_7_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_8_finish", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击鸡蛋"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "",""),
		};
	}
}
