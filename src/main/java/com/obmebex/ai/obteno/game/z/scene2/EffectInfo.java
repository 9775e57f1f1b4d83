/*
 * Registers the scene2 sound effects as JadeEffectInfo entries tagged MUSIC, each with a key, a
 * path and a Chinese note, and the constructor assigns them to the inherited data field.
 */
package com.obmebex.ai.obteno.game.z.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Of the 22 entries, 13 use /audio/effect/<key>.mp3 and eight have no path. The remaining
        // entry, zipper_idle, names a bare .wav file and is noted to loop while the zipper is
        // pulled and to stop when the hand stops. The notes map six zipper pulls onto four sounds:
        // zipper_1 and zipper_5 share effect_2, zipper_2 and zipper_6 share right_answer_1,
        // zipper_3 uses effect_6 and zipper_4 uses right_answer_49. Paper pieces one to four each
        // get their own sound (right_answer_4, _2, _8 and _9), and the airship gets
        // right_answer_52.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("click","MUSIC","","点击拉链"),
                new JadeEffectInfo("zipper_idle","MUSIC","zipper_idle.wav","拉拉链：循环，手停就停"),
                new JadeEffectInfo("zipper_1_touch_up","MUSIC","",""),
                // zipper_1拉到底瞬间播放；zipper_5拉到底瞬间播放
                new JadeEffectInfo("effect_2","MUSIC","/audio/effect/effect_2.mp3","zipper_1拉到底瞬间播放；zipper_5拉到底瞬间播放"),

                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","zipper_2拉到底瞬间播放；zipper_6拉到底瞬间播放"),
                new JadeEffectInfo("wood_in","MUSIC","",""),

                new JadeEffectInfo("touch_down_27","MUSIC","/audio/effect/touch_down_27.mp3","点击纸片和飞艇"),
                // 第一个纸片放进槽瞬间
                new JadeEffectInfo("right_answer_4","MUSIC","/audio/effect/right_answer_4.mp3","第一个纸片放进槽瞬间"),

                // 第二个纸片放进槽瞬间
                new JadeEffectInfo("right_answer_2","MUSIC","/audio/effect/right_answer_2.mp3","第二个纸片放进槽瞬间"),
                new JadeEffectInfo("wood_out","MUSIC","",""),
                // zipper_3拉到底瞬间播放
                new JadeEffectInfo("effect_6","MUSIC","/audio/effect/effect_6.mp3","zipper_3拉到底瞬间播放"),
                // zipper_4拉到底瞬间播放
                new JadeEffectInfo("right_answer_49","MUSIC","/audio/effect/right_answer_49.mp3","zipper_4拉到底瞬间播放"),
                // 第三个纸片放进槽瞬间
                new JadeEffectInfo("right_answer_8","MUSIC","/audio/effect/right_answer_8.mp3","第三个纸片放进槽瞬间"),
                // 第四个纸片放进槽瞬间
                new JadeEffectInfo("right_answer_9","MUSIC","/audio/effect/right_answer_9.mp3","第四个纸片放进槽瞬间"),
                // 点击旋转j J的锁
                new JadeEffectInfo("rotate_6","MUSIC","/audio/effect/rotate_6.mp3","点击旋转j J的锁"),
                new JadeEffectInfo("password_open","MUSIC","",""),
                new JadeEffectInfo("line_appear_1","MUSIC","/audio/effect/line_appear_1.mp3",""),
                // 飞艇放进槽瞬间
                new JadeEffectInfo("right_answer_52","MUSIC","/audio/effect/right_answer_52.mp3","飞艇放进槽瞬间"),
                new JadeEffectInfo("bag_shake","MUSIC","",""),
                new JadeEffectInfo("bag_open","MUSIC","",""),
                new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
                new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3","")

        };
    }

}
