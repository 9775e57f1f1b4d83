/*
 * Registers the fifteen sound entries of i.scene32a: five of type SOUND (shoot_yy, bomb_explode_1
 * and three numbered shoot_insect variants) and ten of type MUSIC.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        super();
        // The third field is either empty or a file name, mostly under /audio/; the fourth is
        // either empty or a free-text note.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("shoot_yy","SOUND","",""),
                new JadeEffectInfo("bomb_explode_1","SOUND","/audio/effect/bomb_explode_1.mp3",""),
                new JadeEffectInfo("shoot_insect_1","SOUND","","昆虫发射，随机1"),
                new JadeEffectInfo("shoot_insect_2","SOUND","","昆虫发射，随机2"),
                new JadeEffectInfo("shoot_insect_3","SOUND","","昆虫发射，随机3"),
                new JadeEffectInfo("bg_idle_water","MUSIC","/audio/effect/bg_idle_water.mp3","背景循环"),
                new JadeEffectInfo("bgm","MUSIC","/audio/bgm/bgm_v1_3.mp3","背景音乐"),

                new JadeEffectInfo("yangyang_sound_8","MUSIC","/audio/effect/yangyang_sound_8.mp3","阳阳被击中：随机1"),
                new JadeEffectInfo("yangyang_sound_9","MUSIC","/audio/effect/yangyang_sound_9.mp3","阳阳被击中：随机1"),
                new JadeEffectInfo("yangyang_sound_10","MUSIC","/audio/effect/yangyang_sound_10.mp3","阳阳被击中：随机1"),
                new JadeEffectInfo("insect_appear","MUSIC","","昆虫大军出现"),
                new JadeEffectInfo("insect_disappear","MUSIC","star_19.mp3","昆虫大军消失"),
                new JadeEffectInfo("insect_fly","MUSIC","",""),

                new JadeEffectInfo("celebrate_10","MUSIC","/audio/effect/celebrate_10.mp3",""),
                new JadeEffectInfo("bg_idle_snow","MUSIC","/audio/effect/bg_idle_snow.mp3","背景循环"),

        };

    }

}
