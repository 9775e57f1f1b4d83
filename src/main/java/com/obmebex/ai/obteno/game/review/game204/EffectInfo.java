/*
 * Registers the sound effects and music for review game 204 by filling the inherited data array
 * with JadeEffectInfo entries. Each entry holds a key, a type, a file path and a description.
 * Every entry is typed MUSIC. Only bgm_v1_98, select_in_10 and bg_idle_forest_1 give a path; the
 * rest leave it empty.
 */
package com.obmebex.ai.obteno.game.review.game204;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // koala_1 to koala_10 form a set of ten lines, each described as a random pick at the
        // moment of capture, so code that picks one by number uses 1 to 10. The four movement
        // entries are described as able to loop.
        data = new JadeEffectInfo[]{
                // bgm
                new JadeEffectInfo("bgm_v1_98", "MUSIC", "/audio/bgm/bgm_v1_98.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),

                // 角色音效
                new JadeEffectInfo("1person_away", "MUSIC", "",""),
                new JadeEffectInfo("2box_appear", "MUSIC", "",""),
                new JadeEffectInfo("3point", "MUSIC", "",""),
                new JadeEffectInfo("4arrow_shine", "MUSIC", "",""),
                new JadeEffectInfo("5click_lock", "MUSIC", "","点击门时播放"),
                new JadeEffectInfo("6kola_moving_right", "MUSIC", "","考拉向右移动时播放，可循环"),
                new JadeEffectInfo("7kola_moving_down", "MUSIC", "","考拉向下移动时播放，可循环"),
                new JadeEffectInfo("8kola_moving_left", "MUSIC", "","考拉向左移动时播放，可循环"),
                new JadeEffectInfo("9kola_moving_up", "MUSIC", "","考拉向上移动时播放，可循环"),
                new JadeEffectInfo("10kola_runaway", "MUSIC", "","失败音效，考拉成功从门逃跑时播放"),
                new JadeEffectInfo("11gg_kola", "MUSIC", "","成功音效，考拉没逃掉、撞到门时播放"),
                new JadeEffectInfo("12place_switch", "MUSIC", "","一轮结束，切换下一轮时播放"),

                // 系统
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3","时间表出现"),

                // 即时反馈
                new JadeEffectInfo("koala_1", "MUSIC", "","被抓住瞬间：随机1"),
                new JadeEffectInfo("koala_2", "MUSIC", "","被抓住瞬间：随机2"),
                new JadeEffectInfo("koala_3", "MUSIC", "","被抓住瞬间：随机3"),
                new JadeEffectInfo("koala_4", "MUSIC", "","被抓住瞬间：随机4"),
                new JadeEffectInfo("koala_5", "MUSIC", "","被抓住瞬间：随机5"),
                new JadeEffectInfo("koala_6", "MUSIC", "","被抓住瞬间：随机6"),
                new JadeEffectInfo("koala_7", "MUSIC", "","被抓住瞬间：随机7"),
                new JadeEffectInfo("koala_8", "MUSIC", "","被抓住瞬间：随机8"),
                new JadeEffectInfo("koala_9", "MUSIC", "","被抓住瞬间：随机9"),
                new JadeEffectInfo("koala_10", "MUSIC", "","被抓住瞬间：随机10"),

                //背景音效
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3","背景循环"),
        };
    }
}
