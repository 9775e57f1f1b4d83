/*
 * Lists the sound effects of scene 9: twenty-eight entries in two groups, nineteen sounds and nine
 * raw clips. Most entries are MUSIC with empty fields. A few give an audio file path and a note on
 * where they play, and two entries, "click" and "jump", use the kind SOUND instead.
 */
package com.obmebex.ai.obteno.game.r.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效管理器
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // The notes say where the entries are used. touch_down_metal plays when the scissors are
        // tapped and wrong_answer_5 on a scissors error. click plays for tapping the dots of the
        // fairy-unlock game and wrong_answer_9 when a wrong dot flashes. jump is for rope
        // skipping. bgm_v1_330 and bgm_v1_331 mark the start of the number-tapping game at
        // r_scene9_9_yangyang and of the rope-skipping game at r_scene9_24_yangyang.
        data = new JadeEffectInfo[]{
                // sound
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_boom", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear_1", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear_2", "MUSIC", "", ""),
                new JadeEffectInfo("question_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("question_finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("question_show", "MUSIC", "", ""),
                new JadeEffectInfo("scissors_appear", "MUSIC", "", ""),
                new JadeEffectInfo("scissors_fail", "MUSIC", "", ""),
                new JadeEffectInfo("scissors_success_1", "MUSIC", "", ""),
                new JadeEffectInfo("scissors_success_2", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
                new JadeEffectInfo("appear_3", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击剪刀"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "剪刀错误"),
                new JadeEffectInfo("click", "SOUND", "", "点击解锁小精灵游戏的小点"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "解锁小精灵游戏小点错误闪一闪"),
                new JadeEffectInfo("jump", "SOUND", "", "跳绳"),
                // raw
                new JadeEffectInfo("3wao", "MUSIC", "", ""),
                new JadeEffectInfo("4zazheng", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_330", "MUSIC", "/audio/bgm/bgm_v1_330.mp3", "点数字游戏从r_scene9_9_yangyang这个开始"),
                new JadeEffectInfo("6youlail", "MUSIC", "", ""),
                new JadeEffectInfo("7ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_331", "MUSIC", "/audio/bgm/bgm_v1_331.mp3", "跳绳游戏从r_scene9_24_yangyang这个开始"),
                new JadeEffectInfo("9xinkap", "MUSIC", "", ""),
                new JadeEffectInfo("10kpshouxia", "MUSIC", "", ""),
                new JadeEffectInfo("11gaoding", "MUSIC", "", ""),
        };
    }
}
