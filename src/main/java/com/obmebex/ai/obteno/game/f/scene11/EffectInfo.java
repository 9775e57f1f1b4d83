/*
 * Declares the scene 11 sound table as JadeEffectInfo rows stored in the inherited data field.
 * Each row gives a name, a kind, an audio path and a note. All 26 rows are MUSIC except
 * photo_action_1, which is SOUND, and only six rows have a path, each under /audio/effect or
 * /audio/bgm.
 */
package com.obmebex.ai.obteno.game.f.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes on the two bgm rows tie their timing to voice ids. bgm_v1_92 plays from the
        // moment the scene opens until just before f_scene11_10a_z, and bgm_v1_104 starts before
        // f_scene11_10b_mariecurie and runs to the scene's end, so renaming those voice lines
        // means updating these notes. letter_1_match has a note but no path.
        data = new JadeEffectInfo[] { // @formatter:off
                  new JadeEffectInfo( "walk_in" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "put_down_photos" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "actor_1_effect" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "actor_2_effect" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "actor_3_effect" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "letter_1_match" , "MUSIC" , "" , "石柱上字母出现" )
                , new JadeEffectInfo( "touch_down_stone_1" , "MUSIC" , "/audio/effect/touch_down_stone_1.mp3" , "点击移动石柱" )
                , new JadeEffectInfo( "touch_down_20" , "MUSIC" , "/audio/effect/touch_down_20.mp3" , "点击选择照片里面的f" )
                , new JadeEffectInfo( "wrong_answer_8" , "MUSIC" , "/audio/effect/wrong_answer_8.mp3" , "照片里的选择错误摇一摇" )
                , new JadeEffectInfo( "stone_shake" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "photo_shake" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "photo_action_1" , "SOUND" , "" , "" )
                , new JadeEffectInfo( "photo_action_2" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "select_in" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "touch_down_8" , "MUSIC" , "/audio/effect/touch_down_8.mp3" , "点击选择图片" )
                , new JadeEffectInfo( "fire_appear" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "f_appear" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "f_move" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "yy_jump" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "walk_out" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "2_fail" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "match" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "bgm_v1_92" , "MUSIC" , "/audio/bgm/bgm_v1_92.mp3" , "一进入这个scene的时候开始（刚切到这个scene就放），f_scene11_10a_z前结束" )
                , new JadeEffectInfo( "bgm_v1_104" , "MUSIC" , "/audio/bgm/bgm_v1_104.mp3" , "f_scene11_10b_mariecurie前，居里夫人镜子开始晃动的时候开始；这个scene结束的时候结束" )
                , new JadeEffectInfo( "song" , "MUSIC" , "" , "" )
                , new JadeEffectInfo( "walk_yy" , "MUSIC" , "" , "" )
        }; // @formatter:on
    }

}
