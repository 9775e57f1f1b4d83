/*
 * Lists the game's music and sound effects: the constructor fills the inherited data array with
 * JadeEffectInfo entries, each with a key, a MUSIC or SOUND kind, a path string and a usage note.
 */
package com.obmebex.ai.obteno.game.review.game259;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only walk and explode are SOUND entries, and every other entry is MUSIC. The five
        // wrong_answer entries have notes that number them as random picks one to five when a
        // challenge fails.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_140", "MUSIC", "/audio/bgm/bgm_v1_140.mp3", "游戏bgm：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("ice_appear", "MUSIC", "", "新的一轮冰块游戏出现瞬间播放"),
                new JadeEffectInfo("button_match_10", "MUSIC", "/audio/effect/button_match_10.mp3", "点击按钮"),
                new JadeEffectInfo("walk", "SOUND", "", ""),
                new JadeEffectInfo("explode", "SOUND", "", ""),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "走错挑战失败：随机1"),
                new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "走错挑战失败：随机2"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "走错挑战失败：随机3"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "走错挑战失败：随机4"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "走错挑战失败：随机5"),
        };
    }
}
