/*
 * Lists the scene's music and sound effects by key, with a file path and a free-text note for
 * each. The world plays them by key through createAudio, createSoundNamed and playEffectNamed.
 */
package com.obmebex.ai.obteno.game.z.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 课程配置文件 承载音效位置信息.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The four wrong_answer keys are the set the world picks from at random when a distractor
        // bubble is hit, and it plays the bubble sound with them, as their notes say.
        data = new JadeEffectInfo[]{
        		new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
        		new JadeEffectInfo("bubble_appear", "MUSIC", "", ""),
        		new JadeEffectInfo("bubble", "MUSIC", "", "点击泡泡"),
        		new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "错误泡泡：随机1；和bubble同时播放"),
        		new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "错误泡泡：随机2；和bubble同时播放"),
        		new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误泡泡：随机3；和bubble同时播放"),
        		new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "错误泡泡：随机4；和bubble同时播放"),       
        		new JadeEffectInfo("right_answer", "MUSIC", "", ""),        		
        		new JadeEffectInfo("flag_walk", "MUSIC", "", ""),        		
        		new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
        };
    }
}
