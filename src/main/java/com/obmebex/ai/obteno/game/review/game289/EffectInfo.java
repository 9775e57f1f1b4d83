/*
 * Registers the music and sound clips the game plays by name. Each entry holds a name, a kind
 * (MUSIC or SOUND), a file path and a description string. The world uses these names: bgm_v1_320
 * as background music, fire_idle_4 as a looping sound, select_in_15 when a food appears and
 * progress_in_4 when the scoreboard shows. The nine right_answer, effect, star_2 and vfx_great
 * names are drawn from a shuffle bag on each correct catch.
 */
package com.obmebex.ai.obteno.game.review.game289;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        super();
        // Only fire_idle_4 is of kind SOUND and every other entry is MUSIC, including the short
        // clips. The match and click entries have an empty path.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_320", "MUSIC", "/audio/bgm/bgm_v1_320.mp3", "\u6e38\u620fBGM\uff1a\u6e38\u620f\u5f00\u59cb\u653e\uff0c\u6e38\u620f\u7ed3\u675f\u6e10\u9690\u6d88\u5931"),
            new JadeEffectInfo("fire_idle_4", "SOUND", "/audio/effect/fire_idle_4.wav", "\u706b\u7684\u5faa\u73af"),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "\u852c\u83dc\u4ece\u4e0a\u9762\u51fa\u73b0\u77ac\u95f4"),
            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "\u65f6\u95f4\u8868\u51fa\u73b0"),
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a1"),
            new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a2"),
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a3"),
            new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a4"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a5"),
            new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a6"),
            new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a7"),
            new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a8"),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "\u661f\u661f\u51fa\u73b0\u77ac\u95f4\uff1a\u968f\u673a9"),
            new JadeEffectInfo("click", "MUSIC", "", "\u70b9\u51fb\u4ea4\u6362\u9505\u5b50"),
            new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
        };
    }
    
}
