/*
 * Lists the scene's named sound effects and music as JadeEffectInfo entries, each giving a name, a
 * MUSIC or SOUND type, an optional file path and a note; MScene28aWorld plays entries by these
 * names.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

public EffectInfo() {
        // Names here must match the strings MScene28aWorld passes to createSoundNamed and
        // playMusicNamed. hit is created on each pinata press, bg_idle_monkey and bg_idle_forest_1
        // are looped from start, and bgm_v1_256 is tied to the m_scene28a_1_z audio key, as its
        // note records. Only four entries carry a file path; the rest leave it empty.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", "" ),
                new JadeEffectInfo("action_5", "SOUND", "", "" ),
                new JadeEffectInfo("candy_drop", "MUSIC", "", "" ),
                new JadeEffectInfo("hit", "SOUND", "", "打击pinata"),
                new JadeEffectInfo("monkey_effect_1", "MUSIC", "", "" ),
                new JadeEffectInfo("monkey_effect_2", "SOUND", "", "" ),
                new JadeEffectInfo("monkey_walk", "MUSIC", "", "" ),
                new JadeEffectInfo("monkey_jump", "MUSIC", "", "" ),
                new JadeEffectInfo("paper_in", "MUSIC", "", "" ),
                new JadeEffectInfo("paper_out", "MUSIC", "", "" ),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", "" ),
                new JadeEffectInfo("turn", "MUSIC", "", "" ),
                new JadeEffectInfo("walk_in", "MUSIC", "", "" ),
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", "" ),
                new JadeEffectInfo("bg_idle_monkey", "MUSIC", "/audio/effect/bg_idle_monkey.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("pinata_light", "MUSIC", "", "" ),
                new JadeEffectInfo("bgm_v1_256", "MUSIC", "/audio/bgm/bgm_v1_256.mp3", "m_scene28a_1_z开始时开始，m_scene28a_5_z前结束"),
                new JadeEffectInfo("1know", "MUSIC", "", "" ),
                new JadeEffectInfo("2en", "MUSIC", "", "" ),
                new JadeEffectInfo("3sorry", "MUSIC", "", "" ),
                new JadeEffectInfo("4sorry", "MUSIC", "", "" )
        };
        }
        }
