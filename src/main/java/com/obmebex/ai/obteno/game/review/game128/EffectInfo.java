/*
 * Lists the music and sound effects for review game 128. The constructor fills the inherited data
 * field with thirty-four JadeEffectInfo rows, each a key, the kind MUSIC, a file path, two empty
 * strings and a one-item note array. Eighteen rows point at an mp3 and sixteen carry an empty
 * path. Only the Chinese note strings say when a sound should play; for example, the BGM note asks
 * for it to start with the game and fade out at the end.
 */
package com.obmebex.ai.obteno.game.review.game128;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like the voice tables, it extends the type it stores, so the table and its rows are all
 * JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Takes no arguments; all content is fixed at construction.
	 */
	public EffectInfo() {
        // Every filled path is the key plus .mp3, under /audio/bgm/ for the background music row
        // and under /audio/effect/ for the rest. The notes number vfx_great through vfx_perfect_1
        // as random picks 1 to 5 for the vfx_word success cue, and effect_1 through
        // right_answer_44 as random picks 1 to 6 for the star cue. The comma after the last row is
        // allowed in a Java array initializer and adds no element.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_136", "MUSIC", "/audio/bgm/bgm_v1_136.mp3", "", "", new String[]{"游戏BGM：游戏开始放，游戏结束渐隐消失"}),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "", "", new String[]{"背景循环"}),
                new JadeEffectInfo("bottle_in", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("bottle_out_fail", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("bottle_out_match", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("button_match_7", "MUSIC", "/audio/effect/button_match_7.mp3", "", "", new String[]{"按按钮"}),
                new JadeEffectInfo("coin", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("in_1", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("in_2", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("in_3", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("in_4", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("juice_idle", "MUSIC", "", "", "", new String[]{"机器出水瞬间放，机器停就停"}),
                new JadeEffectInfo("line_appear", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("match_1", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("match_2", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("match_3", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("match_4", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("match_6", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "", "", new String[]{""}),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "", "", new String[]{"vfx_word     success：随机1"}),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "", "", new String[]{"vfx_word     success：随机2"}),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "", "", new String[]{"vfx_word     success：随机3"}),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "", "", new String[]{"vfx_word     success：随机4"}),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "", "", new String[]{"vfx_word     success：随机5"}),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "", "", new String[]{"时间表出现"}),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "", "", new String[]{"星星：随机1"}),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "", "", new String[]{"星星：随机2"}),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "", "", new String[]{"星星：随机3"}),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "", "", new String[]{"星星：随机4"}),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "", "", new String[]{"星星：随机5"}),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "", "", new String[]{"星星：随机6"}),
                new JadeEffectInfo("opining_hint", "MUSIC", "", "", "", new String[]{""}),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "", "", new String[]{""}),
        };
    }
}
