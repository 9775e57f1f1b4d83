/*
 * Lists the named audio effects for scene 2 as JadeEffectInfo records, each with a key, a playback
 * kind, a file path and a note. Three looping background sounds come first, then action, walk,
 * zoom and touch effects, two tracks under the bgm folder, and five keys with no file path at the
 * end. Only rotate is marked SOUND; every other entry is MUSIC.
 */
package com.obmebex.ai.obteno.game.p.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes tie entries to play: touch_down_metal_1 when the magic wand appears,
        // touch_down_1 when it is tapped, magic_paint_2 looping while writing and stopping when
        // the hand stops, right_answer_1 after each finished stroke, and rotate on a tap that
        // swaps the stairs. bgm_v1_302 starts with voice p_scene2_4_yangyang and fades from
        // p_scene2_7_z, and bgm_v1_303 starts with p_scene2_11_yangyang and fades when the game
        // ends.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("match_1", "MUSIC", "", ""),
                new JadeEffectInfo("match_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_panda", "MUSIC", "", ""),
                new JadeEffectInfo("walk_people", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "魔法棒出现"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击魔法棒"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环：手停就停"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一笔播放"),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("rotate", "SOUND", "", "点击交换楼梯"),
                new JadeEffectInfo("metal_plate", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in_3", "MUSIC", "/audio/effect/walk_in_3.mp3", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", ""),
                new JadeEffectInfo("bgm_v1_302", "MUSIC", "/audio/bgm/bgm_v1_302.mp3", "游戏BGM：语音：p_scene2_4_yangyang 开始放；p_scene2_7_z 开始渐隐消失"),
                new JadeEffectInfo("bgm_v1_303", "MUSIC", "/audio/bgm/bgm_v1_303.mp3", "语音：p_scene2_11_yangyang 开始放；游戏结束渐隐消失"),
                new JadeEffectInfo("1duile", "MUSIC", "", ""),
                new JadeEffectInfo("2zhengzaixiang", "MUSIC", "", ""),
                new JadeEffectInfo("3huamianlayuan", "MUSIC", "", ""),
                new JadeEffectInfo("4hao", "MUSIC", "", ""),
                new JadeEffectInfo("5kuaizhuanchang", "MUSIC", "", ""),

        };
    }
}
