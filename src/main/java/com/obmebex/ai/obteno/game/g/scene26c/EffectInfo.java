/*
 * Lists this scene's sound effects by key for createSoundNamed, which the world calls with
 * touch_down_20, click_cream, star_13 and wrong_answer_5. Only touch_down_20 and wrong_answer_5
 * give an explicit file path; the other entries leave the path empty.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The last field says when an effect plays, for example star_13 at the moment an ice cream
        // reaches the fairy, and wrong_answer_5 when an ice cream is dropped on a wrong spot and
        // shakes.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("actor_1_eat", "MUSIC", "", ""),
                new JadeEffectInfo("actor_2_eat", "MUSIC", "", ""),
                new JadeEffectInfo("actor_3_eat", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择冰激凌"),
                new JadeEffectInfo("star_13", "MUSIC", "", "冰激凌飞到精灵身上的瞬间播放"),
                new JadeEffectInfo("click_cream", "MUSIC", "", "点击选择冰激凌"),
                new JadeEffectInfo("dog", "MUSIC", "", ""),
                new JadeEffectInfo("1wow", "MUSIC", "", ""),
                new JadeEffectInfo("2tasty", "MUSIC", "", ""),
                new JadeEffectInfo("3back", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "冰激凌拖到错误位置摇一摇"),
        };
    }

}
