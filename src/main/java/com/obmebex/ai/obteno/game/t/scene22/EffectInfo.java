/*
 * Lists the scene's sound entries as JadeEffectInfo rows, each with a key, the string MUSIC, an
 * audio path and a note, and stores them in the inherited data field on construction.
 */
package com.obmebex.ai.obteno.game.t.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every row passes MUSIC, including the clips under /audio/effect. Only six rows give a
        // path: five under /audio/effect and one, bgm_v1_368, under /audio/bgm. The other rows
        // keep their key but have an empty path. Six rows carry a Chinese note in the fourth
        // field, and the rest leave it empty.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("rotate_6", "MUSIC", "/audio/effect/rotate_6.mp3", "点击旋转铜线"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("book_light", "MUSIC", "", ""),
                new JadeEffectInfo("book_move", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_23", "MUSIC", "/audio/effect/touch_down_23.mp3", "点击书右边的图案"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("rotate", "MUSIC", "", "旋转书上的小把手"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "旋转正确瞬间播放"),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_walk", "MUSIC", "", ""),
                new JadeEffectInfo("1zhes", "MUSIC", "", ""),
                new JadeEffectInfo("2gaoyix", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_368", "MUSIC", "/audio/bgm/bgm_v1_368.mp3", "拼铜线游戏 从t_scene22_4_yangyang开始"),
                new JadeEffectInfo("4wao", "MUSIC", "", ""),
                new JadeEffectInfo("5dakai", "MUSIC", "", ""),
                new JadeEffectInfo("6zhaodaol", "MUSIC", "", ""),
                new JadeEffectInfo("7enen", "MUSIC", "", "在t_scene22_17_yangyang开始播放"),
                new JadeEffectInfo("8nichou", "MUSIC", "", ""),
                new JadeEffectInfo("9lil", "MUSIC", "", ""),
                new JadeEffectInfo("10zhiq", "MUSIC", "", ""),
                new JadeEffectInfo("11yaod", "MUSIC", "", ""),
        };
    }
}
