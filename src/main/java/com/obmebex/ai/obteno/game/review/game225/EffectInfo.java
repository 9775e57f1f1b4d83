/*
 * Lists the sound effects review game 225 can play, keyed by the names that ReviewGame225World and
 * its shooting stage pass to createAudio, createSoundNamed, playMusicNamed and the stage's sound
 * setters.
 */
package com.obmebex.ai.obteno.game.review.game225;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry holds a name, a playback type, a path and a free-text note. Only "hit" is
        // typed SOUND. Entries with an empty path carry no file location here. The numbered
        // variants form groups that the shooting stage is given together: four food-throw sounds,
        // three release sounds and seven performance sounds, matching the setFoodSounds,
        // setReleaseSounds and setPerformanceSounds calls.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bgm_v1_166", "MUSIC", "", "游戏bgm：游戏开始放，停就停"),
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
            new JadeEffectInfo("person_away", "MUSIC", "", ""),
            new JadeEffectInfo("arrow_appear", "MUSIC", "", ""),
            new JadeEffectInfo("prepare_shot", "MUSIC", "", "拉弓：手停就停：可循环"),
            new JadeEffectInfo("jelly_appear_1", "MUSIC", "", "水果从下面扔上来瞬间：随机1"),
            new JadeEffectInfo("jelly_appear_2", "MUSIC", "", "水果从下面扔上来瞬间：随机2"),
            new JadeEffectInfo("jelly_appear_3", "MUSIC", "", "水果从下面扔上来瞬间：随机3"),
            new JadeEffectInfo("jelly_appear_4", "MUSIC", "", "水果从下面扔上来瞬间：随机4"),
            new JadeEffectInfo("shot_1", "MUSIC", "", "射箭瞬间：随机1"),
            new JadeEffectInfo("shot_2", "MUSIC", "", "射箭瞬间：随机2"),
            new JadeEffectInfo("shot_3", "MUSIC", "", "射箭瞬间：随机3"),
            new JadeEffectInfo("hit", "SOUND", "", "射中水果瞬间"),
            new JadeEffectInfo("shoot_start", "MUSIC", "", "箭头从箭筒到弓上瞬间"),
            new JadeEffectInfo("get_point", "MUSIC", "", "星星出现瞬间"),
            new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "射中出现字的瞬间：随机1"),
            new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "射中出现字的瞬间：随机2"),
            new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "射中出现字的瞬间：随机3"),
            new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "射中出现字的瞬间：随机4"),
            new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "射中出现字的瞬间：随机5"),
            new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "射中出现字的瞬间：随机6"),
            new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "射中出现字的瞬间：随机7"),
            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现")
        };
    }

}
