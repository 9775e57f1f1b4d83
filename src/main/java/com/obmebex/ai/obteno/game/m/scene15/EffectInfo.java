/*
 * Lists the sound effects this scene can play, filling the inherited data array with one row per
 * effect: a name, a kind, a file path and a note. door_tip is the only row of kind SOUND; every
 * other row is MUSIC, including the short answer cues. MScene15World's maze stage uses the last
 * five rows: rotate_7 starts on press and stops on release, right_answer_1 plays when the target
 * slot takes focus, and one of wrong_answer_7, 8 or 9 plays on a wrong exit.
 */
package com.obmebex.ai.obteno.game.m.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    /**
     * Rows are found by name through createSoundNamed, findSoundByName and stopSoundNamed, so
     * renaming a row means changing those calls too. The notes on the last five rows say when each
     * cue should sound, for example rotate_7 looping while the ball is dragged and stopping when
     * it stops.
     */
    public EffectInfo() {
        super();

        // @formatter:off

        data = new JadeEffectInfo[] {
                new JadeEffectInfo( "walk_in" ,                  "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "put_down_photos" ,          "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "door_tip" ,                 "SOUND" ,"" , "" ),
                new JadeEffectInfo( "door_appear" ,              "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "game_1_2_fail" ,            "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "game_1_3_fail" ,            "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "game_1_finish" ,            "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_disappear" ,          "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_hint" ,               "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_move" ,               "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_open_to_close" ,      "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_touch_down_1" ,       "MUSIC" ,"" , "点击能量卡片"),
                new JadeEffectInfo( "codex_wordcard_animation" , "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_wordcard_in" ,        "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "codex_wordcard_match" ,     "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "door_disappear" ,           "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "card_move_1" ,              "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "zoom_10" ,                  "MUSIC" ,"" , "" ),
                new JadeEffectInfo( "wrong_answer_9" ,           "MUSIC" ,"/audio/effect/wrong_answer_9.mp3"         , "拖小球到错误的终点位置，随机1"),
                new JadeEffectInfo( "wrong_answer_8" ,           "MUSIC" ,"/audio/effect/wrong_answer_8.mp3"         , "拖小球到错误的终点位置，随机2"),
                new JadeEffectInfo( "wrong_answer_7" ,           "MUSIC" ,"/audio/effect/wrong_answer_7.mp3"         , "拖小球到错误的终点位置，随机3"),
                new JadeEffectInfo( "rotate_7" ,                 "MUSIC" ,"/audio/effect/rotate_7.mp3"               , "拖动小球，循环，小球停就停"),
                new JadeEffectInfo( "right_answer_1" ,           "MUSIC" ,"/audio/effect/right_answer_1.mp3"         , "小球拖到正确位置瞬间播放"),
                




        };
        // @formatter:on
    }


}
