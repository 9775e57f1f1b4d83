/*
 * Fills the inherited data array with the sound effects this scene can play. Each effect is a key,
 * the kind MUSIC, a path or an empty string, and a note in Chinese saying when the sound is used.
 * Several notes number alternatives as 随机1, 随机2 and so on.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo(){
        // Where a path is given, it is /audio/effect/ followed by the key and .mp3. Per the notes,
        // touch_down_27 is the tap on the watermelon, and the two wrong_answer entries are
        // alternatives for its wrong-answer shake. The three right_answer entries are alternatives
        // for the moment it lands on the plate.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("wood_11", "MUSIC", "/audio/effect/wood_11.mp3", ""),
                
            new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击西瓜"),
            new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "西瓜错误摇一摇：随机1"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "西瓜错误摇一摇：随机2"),
            new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3", "西瓜正确放到盘子瞬间：随机1"),
            new JadeEffectInfo("right_answer_6", "MUSIC", "/audio/effect/right_answer_6.mp3", "西瓜正确放到盘子瞬间：随机2"),
            new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", "西瓜正确放到盘子瞬间：随机3"),

            new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),
            new JadeEffectInfo("juicer_in", "MUSIC", "", ""),
            new JadeEffectInfo("juicer_open", "MUSIC", "", ""),
            new JadeEffectInfo("cut_1", "MUSIC", "", "点击切西瓜：随机1"),
            new JadeEffectInfo("cut_2", "MUSIC", "", "点击切西瓜：随机2"),
            new JadeEffectInfo("cut_3", "MUSIC", "", "点击切西瓜：随机3"),

            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
            new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "榨汁机：点击按钮"),
            new JadeEffectInfo("machine_run", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击移动榨汁机"),
            new JadeEffectInfo("pour_cup_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
        };
    }

}
