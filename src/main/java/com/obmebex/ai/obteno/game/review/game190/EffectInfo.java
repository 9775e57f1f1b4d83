/*
 * Declares the sound table for the same game: the constructor fills the inherited data array with
 * keyed entries, and every entry has the kind MUSIC.
 */
package com.obmebex.ai.obteno.game.review.game190;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bgm_v1_149 and zoom_14 carry a file path, under /audio/bgm and /audio/effect. The
        // other fifteen entries have an empty path, and some of them hold only a Chinese note
        // naming the moment the sound belongs to. All keys within this array are distinct.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_149", "MUSIC", "/audio/bgm/bgm_v1_149.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("person_gone", "MUSIC", "", ""),
                new JadeEffectInfo("new_appear", "MUSIC", "", ""),
                new JadeEffectInfo("paramecium_appear", "MUSIC", "", ""),
                new JadeEffectInfo("soil_appear", "MUSIC", "", ""),
                new JadeEffectInfo("click_jellyfish", "MUSIC", "", "点击水母"),
                new JadeEffectInfo("click_paramecium", "MUSIC", "", "点击草履虫"),
                new JadeEffectInfo("synthesis", "MUSIC", "", "合成成功瞬间"),
                new JadeEffectInfo("four_picture", "MUSIC", "", ""),
                new JadeEffectInfo("animal_appear", "MUSIC", "", "游戏开始昆虫全部出现"),
                new JadeEffectInfo("click_bee", "MUSIC", "", "点击蜜蜂"),
                new JadeEffectInfo("click_beetle", "MUSIC", "", "点击甲虫"),
                new JadeEffectInfo("click_mos", "MUSIC", "", "点击蚊子"),
                new JadeEffectInfo("click_spider", "MUSIC", "", "点击蜘蛛"),
                new JadeEffectInfo("wrong_chose", "MUSIC", "", "错误返回"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", "")
        };
    }
}
