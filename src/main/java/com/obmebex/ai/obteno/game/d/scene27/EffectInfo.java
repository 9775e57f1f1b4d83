/*
 * Builds the sound table for scene 27. The constructor fills the inherited data field with
 * JadeEffectInfo records. Each record has four strings: a key, the kind "MUSIC", an audio path and
 * a free-text note. Most paths are empty; the four that are set lie under /audio/effect or
 * /audio/bgm.
 */
package com.obmebex.ai.obteno.game.d.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses JadeEffectInfo yet stores JadeEffectInfo records in data, so one instance serves as
 * the container for the scene's whole list.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The array holds 25 entries in the order written, and the trailing comma after the last
        // one is legal in a Java array initializer. The note on bgm_v1_209 names the voice keys
        // d_scene27_5_yangyang and d_scene27_7_yangyang from VoiceInfo, so renaming those keys
        // leaves that note stale.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_water" , "MUSIC" , "/audio/effect/bg_idle_water.mp3" , "背景循环" ) ,
                new JadeEffectInfo( "bg_idle_bird_1" , "MUSIC" , "/audio/effect/bg_idle_bird_1.mp3" , "" ) ,
                new JadeEffectInfo( "put_down_photos" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "paper_open" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "asr_finish" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "paint" , "MUSIC" , "" , "写字" ) ,
                new JadeEffectInfo( "right_answer_1" , "MUSIC" , "/audio/effect/right_answer_1.mp3" , "写完一笔放" ) ,
                new JadeEffectInfo( "dog_action_2" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "path_finish" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "asr_finish_2" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "fairy_action_1" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "fairy_action" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "action_4" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "action_5" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "dog_action_3" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "dog_action_4" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "dog_action_5" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "asr_finish_1" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "1but" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "2great" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "bgm_v1_209" , "MUSIC" , "/audio/bgm/bgm_v1_209.mp3" , "d_scene27_5_yangyang中，人物名字开始时开始（1.2秒），d_scene27_7_yangyang前结束" ) ,
                new JadeEffectInfo( "asr_in" , "MUSIC" , "" , "asr上来瞬间播放" ) ,
                new JadeEffectInfo( "3wow" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "asr_end" , "MUSIC" , "" , "" ) ,
                new JadeEffectInfo( "bubble" , "MUSIC" , "" , "" ) ,

        };
    }
}
