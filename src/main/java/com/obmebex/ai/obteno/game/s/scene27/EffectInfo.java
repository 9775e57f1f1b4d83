/*
 * Registers scene 27's sound effects and music by key, some with an audio path and a note on when
 * they play. SScene27World plays move_place_5 as a piece enters, hit on collisions, touch_down_5
 * when the character is pressed, right_answer_1 at the target and bgm_v1_357 as game music.
 */
package com.obmebex.ai.obteno.game.s.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[]{
        new JadeEffectInfo("bubble","MUSIC","",""),
        new JadeEffectInfo("celeberate","MUSIC","",""),
        new JadeEffectInfo("transition_in","MUSIC","",""),
        new JadeEffectInfo("move_place_5","SOUND","","碎块出现在屏幕中"),
        new JadeEffectInfo("hit","MUSIC","","撞击到碎片"),
        new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_5.mp3","点击宇航员"),
        new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","进度条结束瞬间播放"),
        new JadeEffectInfo("bgm_v1_357","MUSIC","/audio/bgm/bgm_v1_357.mp3","躲垃圾游戏 从s_scene27_2_yangyang这里开始"),
        new JadeEffectInfo("4ruguo","MUSIC","",""),
        new JadeEffectInfo("5ok","MUSIC","",""),
        };
    }
}
