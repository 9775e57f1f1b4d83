/*
 * Declares the scene6 sound table as JadeEffectInfo entries, each holding a key, the MUSIC type,
 * an audio path that some entries leave empty, and a short note. BScene6World starts clean_glass
 * and paint when a drag or scratch begins, checking first that no sound of that name exists, and
 * stops them by the same key when it ends. It plays arrow and right_answer_1 once per tracing
 * stroke. bgm is the only entry pointing at the bgm folder.
 */
package com.obmebex.ai.obteno.game.b.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * The keys are the exact names passed to createSoundNamed, findSoundByName and stopSoundNamed
     * in BScene6World.
     */
    public EffectInfo(){
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm","MUSIC","/audio/bgm/bgm_7.mp3",""),
                new JadeEffectInfo("move_in","MUSIC","",""),
                new JadeEffectInfo("flip","MUSIC","",""),
                new JadeEffectInfo("animation","MUSIC","",""),
                new JadeEffectInfo("move_in_1","MUSIC","",""),
                new JadeEffectInfo("animation_1","MUSIC","",""),
                new JadeEffectInfo("move_out","MUSIC","",""),
                new JadeEffectInfo("clean_glass","MUSIC","/audio/effect/clean_glass.mp3","擦玻璃"),
                new JadeEffectInfo("mirror_clear","MUSIC","/audio/effect/mirror_clear.mp3",""),
                new JadeEffectInfo("arrow","MUSIC","","箭头出现"),
                new JadeEffectInfo("paint","MUSIC","/audio/effect/paint.mp3","写字"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","每写完一笔放一次"),
                new JadeEffectInfo("bb_finish","MUSIC","",""),
                new JadeEffectInfo("sb_finish","MUSIC","",""),
                new JadeEffectInfo("match","MUSIC","",""),
                new JadeEffectInfo("audience","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("run","MUSIC","",""),
                new JadeEffectInfo("kid_disappear_1","MUSIC","/audio/effect/kid_disappear_1.mp3",""),
                new JadeEffectInfo("flip_1","MUSIC","",""),
        };
    }
}
