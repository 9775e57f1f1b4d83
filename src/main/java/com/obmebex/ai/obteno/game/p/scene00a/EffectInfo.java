/*
 * Lists the sound effects for scene 00a as named entries of type MUSIC, grouped by the story beat
 * each belongs to. Entries with a path point to an mp3 under /audio/effect, and the others carry
 * an empty path string. The world starts bg_idle_forest_1 by its name through createAudio, so
 * names here must match the strings used there.
 */
package com.obmebex.ai.obteno.game.p.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Entries run from the background loop through the bear, the door, the three knocks and
        // the necklace to the two zooms; only the fourth entry argument of the loop carries a
        // note.
        data = new JadeEffectInfo[] {
                // 背景循环
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                // 动作
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),

                // 熊熊出现
                new JadeEffectInfo("bear_appear", "MUSIC", "", ""),

                // 门出现
                new JadeEffectInfo("door_appear", "MUSIC", "", ""),

                // 敲门三下
                new JadeEffectInfo("knock_1", "MUSIC", "", ""),
                new JadeEffectInfo("knock_2", "MUSIC", "", ""),
                new JadeEffectInfo("knock_3", "MUSIC", "", ""),

                // 拾起项链
                new JadeEffectInfo("necklace_get", "MUSIC", "", ""),

                // 放下照片
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),

                // 走进去
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in_1", "MUSIC", "", ""),

                // 拉近
                new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),

                // 再拉近
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "")
        };
    }

}
