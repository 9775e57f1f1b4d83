/*
 * Registers the MUSIC effects for scene g.scene23a, each keyed by name with a file path and a
 * note. Seven of the twenty-one entries point at an mp3 file; the rest leave the path empty. Five
 * keys, cloud_snow, the three cloud_lightning variants and cloud_rain1, match cloud keys in this
 * package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.g.scene23a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The bgm_v1_190 note names g_scene23a_4_yangyang and g_scene23a_6_z, both keys in this
        // package's VoiceInfo, as the start and end points of that music. The three yangyang_sound
        // entries carry notes numbering them one to three as a random set.
        this.data = new JadeEffectInfo[] { 
            new JadeEffectInfo("bgm_v1_190", "MUSIC", "/audio/bgm/bgm_v1_190.mp3", "g_scene23a_4_yangyang中，人物名字开始时开始，g_scene23a_6_z前结束"),
            new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", ""),

            new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),

            new JadeEffectInfo("yy_electric", "MUSIC", "", ""),
            new JadeEffectInfo("yy_freeze_1", "MUSIC", "", ""),
            new JadeEffectInfo("yy_freeze_2", "MUSIC", "", ""),
            new JadeEffectInfo("yy_wet", "MUSIC", "", ""),
            new JadeEffectInfo("yy_idle", "MUSIC", "", ""),
            
            new JadeEffectInfo("effect", "MUSIC", "", ""),
            new JadeEffectInfo("cloud_snow", "MUSIC", "", ""),
            new JadeEffectInfo("cloud_lightning2", "MUSIC", "", ""),
            new JadeEffectInfo("cloud_lightning1", "MUSIC", "", ""),
            new JadeEffectInfo("cloud_lightning3", "MUSIC", "", ""),
            new JadeEffectInfo("cloud_rain1", "MUSIC", "", ""),

            new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", ""),

            new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳电 雪 雨 受伤：随机1"),
            new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳电 雪 雨 受伤：随机2"),
            new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳电 雪 雨 受伤：随机3"),
        };
    }

}
