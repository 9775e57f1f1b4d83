/*
 * Declares the sound entries for scene8. Most are typed MUSIC with empty third and fourth fields;
 * the three explode keys, one vfx_light entry and fall_to are typed SOUND, and several entries
 * carry a note in the fourth field saying when they play.
 */
package com.obmebex.ai.obteno.game.s.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {

        // Two entries set the third field: swap names rotate.mp3, whose name differs from its key,
        // and bgm_v1_343 gives a full path under /audio/bgm. The note on bgm_v1_343 ties its start
        // to the s_scene8_6_smalls voice line. The explode notes share one stem and end in 1, 2
        // and 3.
        data = new JadeEffectInfo[] {

            new JadeEffectInfo("action_4", "MUSIC", "", ""),

            new JadeEffectInfo("action_5", "MUSIC", "", ""),

            new JadeEffectInfo("door_close", "MUSIC", "", ""),

            new JadeEffectInfo("door_open", "MUSIC", "", ""),

            new JadeEffectInfo("machine_effect", "MUSIC", "", ""),

            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

            new JadeEffectInfo("vfx_light", "MUSIC", "", ""),

            new JadeEffectInfo("walk_in", "MUSIC", "", ""),

            new JadeEffectInfo("zoom_4", "MUSIC", "", ""),
            
            new JadeEffectInfo("explode", "SOUND", "", "explode：随机1"),
            
            new JadeEffectInfo("explode_1", "SOUND", "", "explode：随机2"),
            
            new JadeEffectInfo("explode_2", "SOUND", "", "explode：随机3"),
            
            new JadeEffectInfo("vfx_light", "SOUND", "", "vfx_light"),
            
            new JadeEffectInfo("fall_to", "SOUND", "", "选项下坠"),
            
            new JadeEffectInfo("swap", "MUSIC", "rotate.mp3", "选项交换位置"),
            
            new JadeEffectInfo("click", "MUSIC", "", "点击宝石"),
            
            new JadeEffectInfo("game_finish", "MUSIC", "", "游戏结束选项消失"),
            
            new JadeEffectInfo("4zheng", "MUSIC", "", ""),
            
            new JadeEffectInfo("bgm_v1_343", "MUSIC", "/audio/bgm/bgm_v1_343.mp3", "消消乐游戏从s_scene8_6_smalls这里开始放"),
            
            new JadeEffectInfo("6zhuanchang", "MUSIC", "", ""),
        };
    }
}
