/*
 * Registers the sound effects for this game by filling the inherited data array with music-type
 * entries, each with a key, a path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // Only the first entry, the background track, has a file path; every other entry leaves
        // its path empty and carries just its key and note. The three keys beginning with 13block
        // are siblings whose notes each describe the same moment, one random choice of three, so
        // any code that picks among them must keep those three keys. The 1person_away entry is the
        // only one besides the path-less pattern that also has an empty note.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_5", "MUSIC", "/audio/bgm/bgm_5.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("1person_away", "MUSIC", "", ""),
                new JadeEffectInfo("2card_appear", "MUSIC", "", "写有字母的卡片出现时播放"),
                new JadeEffectInfo("3wrong_click_paper", "MUSIC", "", "错误音效，点击错误字母的卡片时播放"),
                new JadeEffectInfo("4j_card_appear", "MUSIC", "", "正确音效，点击正确字母的卡片时播放"),
                new JadeEffectInfo("5draw_idle", "MUSIC", "", "写字时播放；可循环"),
                new JadeEffectInfo("6finish_draw", "MUSIC", "", "完成书写J时瞬间播放"),
                new JadeEffectInfo("7magic_change", "MUSIC", "", "卡片上的字母变为物体时播放"),
                new JadeEffectInfo("8magic_change_back", "MUSIC", "", "物体变回卡片上的字母时播放"),
                new JadeEffectInfo("9jcard_leaving", "MUSIC", "", "纸片上移消失时播放"),

                new JadeEffectInfo("10wooden_dot", "MUSIC", "", "连线游戏，所有格子出现瞬间播放"),
                new JadeEffectInfo("11j_appear", "MUSIC", "", "连线游戏，J格子出现瞬间播放"),
                new JadeEffectInfo("12click_first", "MUSIC", "", "开始连线，点击第一个格子J的瞬间播放"),
                new JadeEffectInfo("13block_1", "MUSIC", "", "连线到每个新格子中心瞬间播放：随机1"),
                new JadeEffectInfo("13block_2", "MUSIC", "", "连线到每个新格子中心瞬间播放：随机2"),
                new JadeEffectInfo("13block_3", "MUSIC", "", "连线到每个新格子中心瞬间播放：随机3"),
                new JadeEffectInfo("14draw_idle", "MUSIC", "", "连线时播放；可循环"),
                new JadeEffectInfo("15flip_grid", "MUSIC", "", "连线结束，所有格子翻转时播放"),
                new JadeEffectInfo("16j_moving", "MUSIC", "", "J顺着连线移动时播放"),
                new JadeEffectInfo("17j_arriving", "MUSIC", "", "J到达终点小房子时瞬间播放"),
                new JadeEffectInfo("18grid_disappear", "MUSIC", "", "连线的格子向下回收时播放"),
        };
    }
}
