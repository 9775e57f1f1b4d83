/*
 * Maps sound effect names either to an mp3 path or, when the path is empty, to a
 * skeleton.animation reference such as door.bb_finish or audio.cutscene_2, using skeleton keys
 * from AssetInfo. touch_down_11, magic_paint_2, right_answer_1 and bgm_v1_127 are the names
 * BScene28World plays directly.
 */
package com.obmebex.ai.obteno.game.b.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {
        // The second array slot holds a note on when the sound plays. Every entry that refers to
        // the audio skeleton has the flag false, and every other entry has it true. The 2_fail
        // entry names both door.2_fail and door.3_fail. The cutscene_1 to cutscene_3 entries share
        // names with the world's cutscene stages.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("animation_2", "MUSIC", "", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("animation_3", "MUSIC", "", false,
                        new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", true,
                        new String[]{"", "点击选择"}),

                new JadeEffectInfo("2_fail","MUSIC","",true,
                        new String[]{"door.2_fail,door.3_fail",""}),

                new JadeEffectInfo("magic_paint_2","MUSIC", "/audio/effect/magic_paint_2.mp3", true,
                        new String[]{"", "写字"}),


                new JadeEffectInfo("bb_finish","MUSIC", "", true,
                        new String[]{"door.bb_finish",""}),
                new JadeEffectInfo("bb_next","MUSIC","",true,
                        new String[]{"door.bb_next",""}),
                new JadeEffectInfo("sb_next","MUSIC","",true,
                        new String[]{"door.sb_next",""}),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", true,
                        new String[]{"", "写完字的瞬间播放"}),

                new JadeEffectInfo("tp_out","MUSIC","",false,
                        new String[]{"audio.cutscene_3",""}),
                new JadeEffectInfo("action_4","MUSIC","",false,
                        new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("sb_finish","MUSIC","",true,
                        new String[]{"door.sb_finish",""}),
                new JadeEffectInfo("book_appear","MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("1go","MUSIC","",false,
                        new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("bgm_v1_127", "MUSIC", "/audio/bgm/bgm_v1_127.mp3", true,
                        new String[]{"", "b_scene28_6_yangyang开始时开始，b_scene28_8_z前结束"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
                        new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true,
                        new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true,
                        new String[]{"cutscene_3", ""}),

        };
    }
}
