/*
 * Lists this game's sounds as JadeEffectInfo entries, each with an id, the kind MUSIC, a file path
 * and a free-text note. The constructor stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game192;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
        public EffectInfo() {
            // Only bgm_12 and zoom_14 carry a file path. The notes mark the four click_turn
            // entries as random variants for the turning click, and place_appear_1 as the map
            // change.
            data = new JadeEffectInfo[] {
                    new JadeEffectInfo("bgm_12", "MUSIC", "/audio/bgm/bgm_12.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                    new JadeEffectInfo("person_away", "MUSIC", "", ""),
                    new JadeEffectInfo("bean_appear", "MUSIC", "", ""),
                    new JadeEffectInfo("click_turn_1", "MUSIC", "", "每一轮小球开始从起点走；转向点击瞬间：随机1"),
                    new JadeEffectInfo("click_turn_2", "MUSIC", "", "每一轮小球开始从起点走；转向点击瞬间：随机2"),
                    new JadeEffectInfo("click_turn_3", "MUSIC", "", "每一轮小球开始从起点走；转向点击瞬间：随机3"),
                    new JadeEffectInfo("click_turn_4", "MUSIC", "", "每一轮小球开始从起点走；转向点击瞬间：随机4"),
                    new JadeEffectInfo("die", "MUSIC", "", ""),
                    new JadeEffectInfo("eat", "MUSIC", "", ""),
                    new JadeEffectInfo("place_appear_1", "MUSIC", "", "换地图"),
                    new JadeEffectInfo("place_appear_2", "MUSIC", "", ""),
                    new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),

            };
        }

}
