/*
 * Lists the scene's audio effects, each entry giving a name, a kind of MUSIC or SOUND, an optional
 * resource path and a free-text note. The names match the ones EScene16World plays, such as
 * collision, collision_1, finish, finish_1, bgm_v1_45 and bg_idle_forest_1; only the last two give
 * a path, both under /audio.
 */
package com.obmebex.ai.obteno.game.e.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_jump", "MUSIC", "", ""),
                new JadeEffectInfo("boom", "SOUND", "", ""),
                new JadeEffectInfo("collision", "SOUND", "", "球和木板的碰撞"),
                new JadeEffectInfo("collision_1", "SOUND", "", "球碰到两边的墙"),
                new JadeEffectInfo("finish", "MUSIC", "", "球碰到精灵的瞬间播放"),
                new JadeEffectInfo("finish_1", "MUSIC", "", "球碰到精灵的瞬间播放，和finish同时"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_effect", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_45", "MUSIC", "/audio/bgm/bgm_v1_45.mp3", "e_scene16_3_yangyang开始时开始，e_scene16_4_elf前结束"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

        };
    }

}
