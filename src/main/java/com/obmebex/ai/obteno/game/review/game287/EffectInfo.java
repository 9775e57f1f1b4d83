/*
 * Declares the background music and sound effects for this review game as JadeEffectInfo entries
 * held in the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game287;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All nine entries use type MUSIC; only bgm_v1_118, button_match_18 and right_answer_1
        // give a file path, the other six pass an empty path, and the last string is a Chinese
        // note on when each plays.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_118", "MUSIC", "/audio/bgm/bgm_v1_118.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("cat_idle", "MUSIC", "", "背景循环"),
                new JadeEffectInfo("sleep", "MUSIC", "", "正确的小猫移到可以睡觉的格子瞬间播放：多只同时到达，不叠加，只放一个"),
                new JadeEffectInfo("button_match_18", "MUSIC", "/audio/effect/button_match_18.mp3", "点击按钮"),

                new JadeEffectInfo("cat_1", "MUSIC", "", "小猫1入睡：顺序可变；但是每一轮游戏不重复出现同一个音效：和sleep叠加；多只同时到达，可叠加"),
                new JadeEffectInfo("cat_2", "MUSIC", "", "小猫2入睡：顺序可变；但是每一轮游戏不重复出现同一个音效：和sleep叠加；多只同时到达，可叠加"),
                new JadeEffectInfo("cat_3", "MUSIC", "", "小猫3入睡：顺序可变；但是每一轮游戏不重复出现同一个音效：和sleep叠加；多只同时到达，可叠加"),

                new JadeEffectInfo("start", "MUSIC", "", "游戏刚开始一只小猫盖被子"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "每一轮游戏结束黑屏"),
        };
    }
}
