/*
 * Declares the thirteen sound effects of scene 00d as JadeEffectInfo entries. Each entry has a
 * key, the type "MUSIC", a file path and a note string.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置文件
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Only bg_idle_bird_1, touch_down_5 and wrong_answer_8 give a file path under /audio/effect/;
     * the other ten leave the path empty.
     */
    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1wow", "MUSIC", "", ""),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
                new JadeEffectInfo("asr_end", "MUSIC", "", ""),
                new JadeEffectInfo("2next", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("screen_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("screen_finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("screen_finish_3", "MUSIC", "", ""),
                new JadeEffectInfo("match_yy", "MUSIC", "", ""),
                new JadeEffectInfo("match_z", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击头盔"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "头盔错误"),
        };
    }

}
