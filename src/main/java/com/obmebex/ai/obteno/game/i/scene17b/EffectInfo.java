/*
 * Registers twenty-two named sound effects for scene 17b in the inherited data array. Each effect
 * has an id, a kind, a path and a free-text note. Only fire_idle_3 is of kind SOUND, with a .wav
 * file; every other entry is MUSIC. Eight entries give a path, one of them under /audio/bgm and
 * the rest under /audio/effect. The other fourteen carry an empty path string.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Calls super() first, so the table assigned below is what remains in data once construction
     * ends.
     */
    public EffectInfo()
    {
        super();
        // Most notes are empty. The bgm_v1_67 note ties its start and end to the voice lines
        // i_scene17b_13_yangyang and i_scene17b_15_iguanababy.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", ""),
                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3","碎片错误摇一摇"),
                new JadeEffectInfo("touch_down_wood_5","MUSIC","/audio/effect/touch_down_wood_5.mp3","点击选择墙上龙的照片"),
                new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_5.mp3","点击选择碎片"),
                new JadeEffectInfo("right_answer_6","MUSIC","","碎片拼对瞬间"),
                new JadeEffectInfo("dragon_action","MUSIC","",""),
                new JadeEffectInfo("fire_idle_3","SOUND","/audio/effect/fire_idle_3.wav","背景循环"),
                new JadeEffectInfo("photo_appear","MUSIC","",""),
                new JadeEffectInfo("photo_disappear","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("select_in_3","MUSIC","/audio/effect/select_in_3.mp3",""),
                new JadeEffectInfo("select_out_1","MUSIC","/audio/effect/select_out_1.mp3",""),
                new JadeEffectInfo("toy_appear","MUSIC","",""),
                new JadeEffectInfo("walk_dragon","MUSIC","",""),
                new JadeEffectInfo("walk_in","MUSIC","",""),
                new JadeEffectInfo("action_4","MUSIC","",""),
                new JadeEffectInfo("action_5","MUSIC","",""),
                new JadeEffectInfo("1baby","MUSIC","",""),
                new JadeEffectInfo("2play","MUSIC","",""),
                new JadeEffectInfo("3ok","MUSIC","",""),
                new JadeEffectInfo("bgm_v1_67","MUSIC","/audio/bgm/bgm_v1_67.mp3","i_scene17b_13_yangyang中，人物名字开始时开始（1.0秒），i_scene17b_15_iguanababy前结束"),
                new JadeEffectInfo("4toy","MUSIC","","")
        };
    }

}
