/*
 * Lists the music and sound effects of this game, each keyed by the id in its first field, with a
 * file path and a note. ReviewGame195World plays them by these ids: the bgm at the jellyfish
 * stage, the water loop during the cutscene, and the click and circle sounds on taps.
 */
package com.obmebex.ai.obteno.game.review.game195;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // click_correct_1 to click_correct_3 are picked at random on each correct tap.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_water_12", "MUSIC", "/audio/effect/bg_idle_water_12.mp3", "背景循环：鱼缸出来开始循环"),
                new JadeEffectInfo("person_gone", "MUSIC", "", ""),
                new JadeEffectInfo("fishtank_appear", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_down", "MUSIC", "/audio/effect/curtain_down.mp3", ""),
                new JadeEffectInfo("curtain_up", "MUSIC", "/audio/effect/curtain_up.mp3", ""),
                new JadeEffectInfo("click_correct_1", "MUSIC", "", "点击正确：随机1"),
                new JadeEffectInfo("click_correct_2", "MUSIC", "", "点击正确：随机2"),
                new JadeEffectInfo("click_correct_3", "MUSIC", "", "点击正确：随机3"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("false_click", "MUSIC", "", "点击错误"),
                new JadeEffectInfo("circle_1", "MUSIC", "/audio/effect/circle_1.mp3", "最后画圈"),
        };
    }
}
