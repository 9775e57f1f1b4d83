/*
 * Lists game22's sounds as key, type, audio path and a note on when each plays, such as the tap,
 * the wrong-answer shake and the door lighting up.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音频资源描述 <br>
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All eight entries use the MUSIC type, including the background music.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_40.mp3", ""),
                new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", "点击选择"),
                new JadeEffectInfo("come_up", "MUSIC", "", "入场时气泡出现"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "错误的摇一摇并回去"),
                new JadeEffectInfo("animation", "MUSIC", "", "正确的拼上去开始亮起来"),
                new JadeEffectInfo("swap_places", "MUSIC", "", "A，a开始交换位置"),
                new JadeEffectInfo("light", "MUSIC", "", "箭头依次亮起来成一个圈"),
                new JadeEffectInfo("animation_1", "MUSIC", "", "形成一个圈后，门上光开始出现的时候播放"),

        };
    }

}
