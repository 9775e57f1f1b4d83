/*
 * Lists the audio effects for scene 28 as JadeEffectInfo entries of key, kind, path and note,
 * stored in the inherited data field on construction.
 */
package com.obmebex.ai.obteno.game.l.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only laser is SOUND, with a bare file name. The other entries are MUSIC: four have an
        // /audio/effect/ mp3 path and ten have an empty path. The key laser is also used as an
        // asset key in AssetInfo.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("door_appear", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", ""),
                new JadeEffectInfo("knock_door", "MUSIC", "", ""),
                new JadeEffectInfo("laser", "SOUND", "laser.wav", "电流循环：不叠加"),
                new JadeEffectInfo("shoot_2", "MUSIC", "/audio/effect/shoot_2.mp3", ""),
                new JadeEffectInfo("shoot_1", "MUSIC", "", "折射出电流的瞬间"), 
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),                
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击旋转石块"),
                
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2upset", "MUSIC", "", ""),
                new JadeEffectInfo("3yi", "MUSIC", "", ""),
                new JadeEffectInfo("4great", "MUSIC", "", ""),
                

        };
    }
}
