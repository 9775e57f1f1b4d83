/*
 * Registers the sound effects of k.scene24 by name, each typed MUSIC.
 */
package com.obmebex.ai.obteno.game.k.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // Six entries carry audio file paths. These are bg_idle_bird, which KScene24World.start
        // passes to createAudio, the three phone sounds, wrong_answer_9, and touch_down_11, which
        // TouchFindStage plays on every press. Only the background loop and touch_down_11 carry a
        // description. Names are the lookup keys, so renaming one breaks its callers.
        data = new JadeEffectInfo[] {
		        new JadeEffectInfo( "1help","MUSIC","",""),
		        new JadeEffectInfo( "2yeah","MUSIC","",""),
		        new JadeEffectInfo( "3fly","MUSIC","",""),
		        new JadeEffectInfo( "4saw","MUSIC","",""),
		        new JadeEffectInfo( "5great","MUSIC","",""),
		        new JadeEffectInfo( "6ok","MUSIC","",""),
		        new JadeEffectInfo( "7noproblem","MUSIC","",""),
		        new JadeEffectInfo( "8ok","MUSIC","",""),
		        new JadeEffectInfo( "bg_idle_bird","MUSIC","/audio/effect/bg_idle_bird.mp3","背景循环"),
		        new JadeEffectInfo( "action_4","MUSIC","",""),
		        new JadeEffectInfo( "action_5","MUSIC","",""),
		        new JadeEffectInfo( "bubble","MUSIC","",""),
		        new JadeEffectInfo( "phone_close","MUSIC","/audio/effect/phone_close.mp3",""),
		        new JadeEffectInfo( "phone_in_1","MUSIC","/audio/effect/phone_in_1.mp3",""),
		        new JadeEffectInfo( "phone_match","MUSIC","/audio/effect/phone_match.mp3",""),
		        new JadeEffectInfo( "put_down_photos","MUSIC","",""),
		        new JadeEffectInfo( "transition_in","MUSIC","",""),
		        new JadeEffectInfo( "wrong_answer_9","MUSIC","/audio/effect/wrong_answer_9.mp3",""),
		        new JadeEffectInfo( "touch_down_11","MUSIC","/audio/effect/touch_down_11.mp3","点击手机选择"),
        };
    }
}
