/*
 * Declares the scene's audio table as JadeEffectInfo entries. Each entry pairs a key with a kind
 * (MUSIC or SOUND), a file path that is empty for many entries, a flag and two annotation strings.
 * The world plays entries by key, such as bg_idle_snow, bgm_v1_46, car_idle, shoot_match,
 * shoot_wrong, button_match and monster_1 to monster_5. Where the first annotation is filled, it
 * holds comma-separated skeleton.animation names such as ice.break or monster_1.die_1, which match
 * animations the world sets, or an audio.cutscene name. The second annotation holds a note.
 */
package com.obmebex.ai.obteno.game.c.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Each constructor call assigns a new array to the inherited data field. Keys here equal
        // the strings the world passes to createSoundNamed, playMusicNamed and stopSoundNamed, so
        // changing one side alone leaves them unequal.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow","MUSIC","/audio/effect/bg_idle_snow.mp3",true,new String[] {"","背景循环"}),
                new JadeEffectInfo("bgm_v1_46","MUSIC","/audio/bgm/bgm_v1_46.mp3",true,new String[] {"","游戏背景音：cutscene_1-cutscene_2之间放，循环"}),
                new JadeEffectInfo("car_finish","MUSIC","",false,new String[] {"audio.cutscene_2",""}),
                new JadeEffectInfo("car_in","MUSIC","",false,new String[] {"audio.cutscene_1",""}),
                new JadeEffectInfo("car_stop","MUSIC","",false,new String[] {"audio.cutscene_2",""}),
                new JadeEffectInfo("game_console_in","MUSIC","",false,new String[] {"audio.cutscene_1",""}),
                new JadeEffectInfo("game_console_out","MUSIC","",false,new String[] {"audio.cutscene_2",""}),
                new JadeEffectInfo("progress_in_2","MUSIC","/audio/effect/progress_in_2.mp3",false,new String[] {"audio.cutscene_1",""}),
                new JadeEffectInfo("attack_monster_1","MUSIC","",true,new String[] {"monster_1.attack",""}),
                new JadeEffectInfo("attack_monster_2","MUSIC","",true,new String[] {"monster_2.attack",""}),
                new JadeEffectInfo("attack_monster_3","MUSIC","",true,new String[] {"cutscene_monster.attack,monster_3.attack",""}),
                new JadeEffectInfo("break","MUSIC","",true,new String[] {"ice.break",""}),
                new JadeEffectInfo("die_monster_1","MUSIC","",true,new String[] {"cutscene_monster.die_1,monster_1.die_1,monster_2.die_1,monster_3.die_1",""}),
                new JadeEffectInfo("die_monster_2","MUSIC","",true,new String[] {"cutscene_monster.cutscene_1,cutscene_monster.die_2,cutscene_monster.die_3,monster_1.die_2,monster_1.die_3,monster_2.die_2,monster_2.die_3,monster_3.die_2,monster_3.die_3",""}),
                new JadeEffectInfo("walk_monster","SOUND","",true,new String[] {"cutscene_monster.cutscene_1,cutscene_monster.walk,monster_1.walk,monster_2.walk,monster_3.walk",""}),
                new JadeEffectInfo("shoot_wrong","SOUND","",true,new String[] {"","错误喷烟"}),
                new JadeEffectInfo("shoot_match","SOUND","",true,new String[] {"","正确喷炮弹"}),
                new JadeEffectInfo("monster_1","MUSIC","/audio/effect/monster_1.mp3",true,new String[] {"","怪物die瞬间：随机1"}),
                new JadeEffectInfo("monster_2","MUSIC","/audio/effect/monster_2.mp3",true,new String[] {"","怪物die瞬间：随机2"}),
                new JadeEffectInfo("monster_3","MUSIC","/audio/effect/monster_3.mp3",true,new String[] {"","怪物die瞬间：随机3"}),
                new JadeEffectInfo("monster_4","MUSIC","/audio/effect/monster_4.mp3",true,new String[] {"","怪物die瞬间：随机4"}),
                new JadeEffectInfo("monster_5","MUSIC","/audio/effect/monster_5.mp3",true,new String[] {"","怪物die瞬间：随机5"}),
                new JadeEffectInfo("car_idle","MUSIC","",true,new String[] {"","car idle 车停就停"}),
                new JadeEffectInfo("button_match","SOUND","/audio/effect/button_match.mp3",true,new String[] {"","按按钮"}),
                new JadeEffectInfo("car_hint","SOUND","",false,new String[] {"audio.cutscene_1",""}),
                new JadeEffectInfo("cutscene_1","MUSIC","",true,new String[] {"cutscene_1",""}),
                new JadeEffectInfo("cutscene_2","MUSIC","",true,new String[] {"cutscene_2",""})
        };
    }
}
