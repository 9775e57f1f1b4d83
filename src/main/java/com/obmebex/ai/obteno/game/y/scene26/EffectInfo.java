/*
 * Lists the sound effects for a scene where fruit and yogurt go into a blender, and an ice cream
 * bowl is then topped with cream and sweets. The constructor fills the inherited data array, and
 * nothing else runs.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * Takes no input; the table is fixed by the literal below.
     */
    public EffectInfo() {
        // All rows are MUSIC. Sounds with a path live under /audio/effect/, while step_ ids,
        // fall_to, fall_to_1, wood_9 and a few _in ids leave the path empty. The notes tie
        // feedback to moments: wrong_answer_8 for a yogurt jar or the spoon going back, and
        // right_answer_1 when the last yogurt is poured. right_answer_18 plays when the last ice
        // cream scoop lands in the bowl, wrong_answer_9 when the cream machine shakes, and
        // wrong_answer_21 when a sweet goes back. fall_to plays when the other two jars land and
        // fall_to_1 when the glass jar lands. touch_down_5 covers tapping both the fruit plate and
        // the blender.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("cup_in", "MUSIC", "", ""),
                new JadeEffectInfo("juicer_in", "MUSIC", "", ""),
                new JadeEffectInfo("z_eat", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("step_1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击水果盘,点击榨汁机"),
                new JadeEffectInfo("step_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击其他两种酸奶罐"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "酸奶罐错误返回原处；勺子错误返回原处"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "其他两种酸奶罐返回落地瞬间播放"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击玻璃酸奶罐；点击勺子"),
                new JadeEffectInfo("fall_to_1", "MUSIC", "", "玻璃酸奶罐返回落地瞬间播放"),
                new JadeEffectInfo("step_2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_2_6_match", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "最后一瓶酸奶倒完瞬间播放"),
                new JadeEffectInfo("step_3_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_4_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_5_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_5_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "最后一棵冰激凌球放到碗里的瞬间播放"),
                new JadeEffectInfo("step_7_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击淋奶油的机器"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "淋奶油的机器错误摇一摇"),
                new JadeEffectInfo("step_7_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_8_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_9_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击糖果"),
                new JadeEffectInfo("wrong_answer_21", "MUSIC", "/audio/effect/wrong_answer_21.mp3", "糖果错误回到原处"),
                new JadeEffectInfo("step_9_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_9_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("step_9_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("wood_9", "MUSIC", "", ""),
                new JadeEffectInfo("step_2_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
        };
    }
}
