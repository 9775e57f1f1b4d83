/*
 * Lists the intro profile game's audio effects as JadeEffectInfo entries in the inherited data
 * array, each with a key, a MUSIC or SOUND kind, a path and a note.
 */
package com.obmebex.ai.obteno.game.intro.profile;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Only stamp, touch_down_20 and touch_down_15 are SOUND; every other entry is MUSIC, and the
     * free-text note is filled on five of the eleven entries.
     */
    public EffectInfo() {
        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("bgm_78", "MUSIC", "/audio/bgm/bgm_78.mp3", "BGM：循环"),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", ""),
                new JadeEffectInfo("scene_2_in", "MUSIC", "", ""),
                new JadeEffectInfo("stamp", "SOUND", "/audio/effect/stamp.mp3", "点击确认按钮：all"),
                new JadeEffectInfo("scene_3_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "SOUND", "/audio/effect/touch_down_20.mp3", "选名字游戏：点击名字"),
                new JadeEffectInfo("touch_down_15", "SOUND", "/audio/effect/touch_down_15.mp3", "选年龄游戏：点击年龄"),
                new JadeEffectInfo("magic_disappear_7", "MUSIC", "", ""),
                new JadeEffectInfo("scene_4_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),

        };
    }
}
