/*
 * Registers the named sounds for scene 30, all of type MUSIC, each with a file path and a note.
 */
package com.obmebex.ai.obteno.game.m.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效信息文件
 */
public class EffectInfo extends JadeEffectInfo {

        public EffectInfo() {
                // Only bg_idle_water and bg_idle_night have a path and a note. Those two are the
                // names MScene30World.start looks up and plays, while every other entry has an
                // empty path.
                data = new JadeEffectInfo[]{
                        new JadeEffectInfo("animation_1", "MUSIC", "", ""),
                        new JadeEffectInfo("animation_2", "MUSIC", "", ""),
                        new JadeEffectInfo("animation_3", "MUSIC", "", ""),
                        new JadeEffectInfo("animation_4", "MUSIC", "", ""),
                        new JadeEffectInfo("animation_5", "MUSIC", "", ""),
                        new JadeEffectInfo("animation_6", "MUSIC", "", ""),
                        new JadeEffectInfo("look", "MUSIC", "", ""),
                        new JadeEffectInfo("song_1", "MUSIC", "", ""),
                        new JadeEffectInfo("song_2", "MUSIC", "", ""),
                        new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                        new JadeEffectInfo("spin", "MUSIC", "", ""),
                        new JadeEffectInfo("spin_1", "MUSIC", "", ""),
                        new JadeEffectInfo("spin_2", "MUSIC", "", ""),
                        new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                        new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),};

        }
}
