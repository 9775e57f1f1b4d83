/*
 * Declares the scene's thirteen sound effects, all of kind MUSIC, by filling the inherited data
 * array. Some entries give a path, light_idle gives a bare file name, and the rest give an empty
 * string.
 */
package com.obmebex.ai.obteno.game.z.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // ZScene34World plays these by name: bg_idle_forest_1 at start, click_1 or click_2 on
        // press, light_idle while dragging, light_stop and star_2 on release, and letters_bright
        // when a zero lights.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("click_1", "MUSIC", "", "三个灯第一次点击旋转瞬间；注意，只有第一次点击放"),
                new JadeEffectInfo("light_finish", "MUSIC",  "", ""),
                new JadeEffectInfo("letters_bright", "MUSIC",  "", "0亮的瞬间：同时有几个字母一起亮只放一次"),
                new JadeEffectInfo("light_close", "MUSIC",  "", ""),
                new JadeEffectInfo("door_open", "MUSIC",  "", ""),
                new JadeEffectInfo("click_2", "MUSIC", "", "三个灯第二次以上（包括第二次）点击旋转瞬间"),
                new JadeEffectInfo("light_idle", "MUSIC",  "light_idle.wav", "灯旋转：循环，手停就停"),
                new JadeEffectInfo("light_stop", "MUSIC",  "", "转动灯：手松开瞬间"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "墙上有0亮的时：手松开瞬间，和light_stop叠加；没有0亮的话，就只放light_stop"),
                new JadeEffectInfo("walk_in", "MUSIC",  "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC",  "", "")
        };
    }
}
