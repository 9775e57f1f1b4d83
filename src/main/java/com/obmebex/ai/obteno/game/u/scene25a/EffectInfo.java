/*
 * Registers the named sound effects for scene 25a, all of type MUSIC. Only put_down_photos and
 * card_move_1 carry an audio file path; the other ten entries leave the path empty.
 */
package com.obmebex.ai.obteno.game.u.scene25a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry reads key, type, path and note. Within a scene's world, the key is the name
        // that gets looked up, as UScene26World does through createAudio for its background
        // effect.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                //put down photos
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                //bubble
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                //bubble
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                //cat_jump
                new JadeEffectInfo("cat_jump", "MUSIC", "", ""),
                //cat_effect
                new JadeEffectInfo("cat_effect", "MUSIC", "", ""),
                //codex wordcard in
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("16jies", "MUSIC", "", ""),

                new JadeEffectInfo("17meiwent", "MUSIC", "", ""),

                new JadeEffectInfo("8xinkap", "MUSIC", "", ""),

                new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),
        };
    }
}
