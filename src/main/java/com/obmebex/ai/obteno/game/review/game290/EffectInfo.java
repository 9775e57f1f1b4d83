/*
 * Registers the sound effects of review game290 in the inherited data array, each as a key, a
 * MUSIC type, a resource path and a description of when it plays. The descriptions cover the
 * background music, a looping line-drawing sound and correct and wrong letter connections. They
 * also cover the spaceship and letter bubbles appearing, the finishing flight and the celebration.
 */
package com.obmebex.ai.obteno.game.review.game290;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The twelve entries from effect_2 through point_3 are numbered as random choices for a
        // correct connection, described as never playing the same sound twice in a row; bgm_v1_319
        // is described as starting with the game and fading out at its end.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_319", "MUSIC","/audio/bgm/bgm_v1_319.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("magic_paint_5", "MUSIC","/audio/effect/magic_paint_5.mp3","连线：循环：手不松开一直循环；手松开就从头开始放"),
                new JadeEffectInfo("effect_2", "MUSIC","/audio/effect/effect_2.mp3","连对字母星星瞬间：随机1：不连着播放同一个音效"),
                new JadeEffectInfo("effect_1", "MUSIC","/audio/effect/effect_1.mp3","连对字母星星瞬间：随机2：不连着播放同一个音效"),
                new JadeEffectInfo("effect_6", "MUSIC","/audio/effect/effect_6.mp3","连对字母星星瞬间：随机3：不连着播放同一个音效"),
                new JadeEffectInfo("right_answer_43", "MUSIC","/audio/effect/right_answer_43.mp3","连对字母星星瞬间：随机4：不连着播放同一个音效"),
                new JadeEffectInfo("right_answer_46", "MUSIC","/audio/effect/right_answer_46.mp3","连对字母星星瞬间：随机5：不连着播放同一个音效"),
                new JadeEffectInfo("right_answer_48", "MUSIC","/audio/effect/right_answer_48.mp3","连对字母星星瞬间：随机6：不连着播放同一个音效"),
                new JadeEffectInfo("right_answer_49", "MUSIC","/audio/effect/right_answer_49.mp3","连对字母星星瞬间：随机7：不连着播放同一个音效"),
                new JadeEffectInfo("right_answer_39", "MUSIC","/audio/effect/right_answer_39.mp3","连对字母星星瞬间：随机8：不连着播放同一个音效"),
                new JadeEffectInfo("right_answer_44", "MUSIC","/audio/effect/right_answer_44.mp3","连对字母星星瞬间：随机9：不连着播放同一个音效"),
                new JadeEffectInfo("point_1", "MUSIC","","连对字母星星瞬间：随机10：不连着播放同一个音效"),
                new JadeEffectInfo("point_2", "MUSIC","","连对字母星星瞬间：随机11：不连着播放同一个音效"),
                new JadeEffectInfo("point_3", "MUSIC","","连对字母星星瞬间：随机12：不连着播放同一个音效"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC","/audio/effect/wrong_answer_9.mp3","连错字母星星瞬间"),
                new JadeEffectInfo("ship_appear", "MUSIC","","飞船从下边出现瞬间"),
                new JadeEffectInfo("bubble_appear", "MUSIC","","字母泡泡出现瞬间"),
                new JadeEffectInfo("ship_finish", "MUSIC","","全部连对以后飞船从A开始飞"),
                new JadeEffectInfo("celebrate_6", "MUSIC","/audio/effect/celebrate_6.mp3","飞船飞到终点瞬间播放"),
        };
    }
}
