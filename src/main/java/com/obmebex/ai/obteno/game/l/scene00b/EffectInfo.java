/*
 * Declares the scene00b sound effects, all typed MUSIC. Unlike scene00a, several entries give a
 * file path under /audio/effect or /audio/bgm. Some fourth fields hold Chinese notes on when the
 * sound plays.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The bgm_v1_133 note says the track starts 2.5 seconds into voice line l_scene00b_3_yangyang,
     * as the character name begins, and ends before l_scene00b_5_z. The asr_in note says it plays
     * the moment asr appears.
     */
    public EffectInfo() {
        // Stone cues by their notes: touch_down_stone_3 plays when a stone is tapped, and
        // touch_down may overlap it. magic_explosion_1 and _2 are random choices 1 and 2 for a
        // stone explosion. wrong_answer_8 marks a wrong stone. bubble_2 goes with the bubble2
        // animation.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("1stone", "MUSIC", "", ""),
                new JadeEffectInfo("2bigl", "MUSIC", "", ""),
                new JadeEffectInfo("3smalll", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_133", "MUSIC", "/audio/bgm/bgm_v1_133.mp3", "l_scene00b_3_yangyang中，人物名字开始时开始（第2.5秒），l_scene00b_5_z前结束"),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击选择石头"),
                new JadeEffectInfo("touch_down", "MUSIC", "", "点击选择石头：和上面重叠就行"),
                new JadeEffectInfo("magic_explosion_1", "MUSIC", "/audio/effect/magic_explosion_1.mp3", "石头爆炸：随机1"),
                new JadeEffectInfo("magic_explosion_2", "MUSIC", "/audio/effect/magic_explosion_2.mp3", "石头爆炸：随机2"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", "配合bubble2动画"),
                new JadeEffectInfo("choice_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("magic_appear_4","MUSIC","/audio/effect/magic_appear_4.mp3",""),
                new JadeEffectInfo("magic_appear_14","MUSIC","/audio/effect/magic_appear_14.mp3",""),
                new JadeEffectInfo("magic_tp_5","MUSIC","/audio/effect/magic_tp_5.mp3",""),

                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_jump","MUSIC","",""),

                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","石头错误"),
        };
    }
}
