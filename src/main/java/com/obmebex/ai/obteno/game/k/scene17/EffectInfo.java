/*
 * Lists the scene 17 music and sound effects. The constructor fills the inherited data array with
 * one JadeEffectInfo per effect, giving a key, a playback kind, a file path and a free-text note.
 */
package com.obmebex.ai.obteno.game.k.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Of the 13 entries, "organ_idle" is the only SOUND and the only one with a bare file
        // name. Four others give paths under /audio/, and the remaining eight leave the path
        // blank. Most notes are blank.
        data = new JadeEffectInfo[]{
                //@formatter:off
                new JadeEffectInfo("bgm_v1_235","MUSIC","/audio/bgm/bgm_v1_235.mp3","k_scene17_1_yangyang中，人物名字开始时开始，k_scene17_3_z前结束"),


                new JadeEffectInfo("1look","MUSIC","",""),
                new JadeEffectInfo("2next","MUSIC","",""),


                new JadeEffectInfo("door_open","MUSIC","",""),
                new JadeEffectInfo("key_effect","MUSIC","",""),
                new JadeEffectInfo("sp_restart","MUSIC","",""),

                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("yy_fall_to","MUSIC","",""),
                new JadeEffectInfo("yy_move_hint","MUSIC","","点击往下拖：循环；手停就停，从头开始；手不停就循环"),

                new JadeEffectInfo("vfx_light_1","MUSIC","/audio/effect/vfx_light_1.mp3",""),

                new JadeEffectInfo("organ_idle","SOUND","organ_idle.wav","机关循环：从游戏开始循环"),
                new JadeEffectInfo("touch_down_metal_1","MUSIC","/audio/effect/touch_down_metal_1.mp3","点击钥匙"),
                new JadeEffectInfo("shake_3","MUSIC","/audio/effect/shake_3.mp3","钥匙错误摇一摇"),

                //@formatter:on
        };
    }
}
