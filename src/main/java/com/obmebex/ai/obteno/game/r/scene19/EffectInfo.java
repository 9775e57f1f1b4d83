/*
 * Sound table for scene 19. Each JadeEffectInfo gives a name, a kind (MUSIC or SOUND), a file path
 * and a note.
 */
package com.obmebex.ai.obteno.game.r.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {

        // Only bg_idle_water and bgm_v1_339 carry a path; every other entry has an empty one. The
        // five bomb_explode entries are the only SOUND kind and are numbered 1 to 5 with matching
        // notes. The bgm_v1_339 note names r_scene19_1_yangyang, which is the first key in this
        // scene's VoiceInfo.
        data = new JadeEffectInfo[]{
                // 通用
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

                // scene
                new JadeEffectInfo("bg_idle_war", "MUSIC", "", "背景循环"),

                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("boss_appear", "MUSIC", "", ""),
                new JadeEffectInfo("boss_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bridge_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("hit", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_spray", "MUSIC", "", ""),


                // general
                new JadeEffectInfo("bomb_explode_1", "SOUND", "", "发射：随机1"),
                new JadeEffectInfo("bomb_explode_2", "SOUND", "", "发射：随机2"),
                new JadeEffectInfo("bomb_explode_3", "SOUND", "", "发射：随机3"),
                new JadeEffectInfo("bomb_explode_4", "SOUND", "", "发射：随机4"),
                new JadeEffectInfo("bomb_explode_5", "SOUND", "", "发射：随机5"),
                new JadeEffectInfo("jump_7", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_339", "MUSIC", "/audio/bgm/bgm_v1_339.mp3", "打机器人游戏从这里r_scene19_1_yangyang开始"),
                new JadeEffectInfo("2xinkp", "MUSIC", "", ""),
                new JadeEffectInfo("3kapshoux", "MUSIC", "", ""),
        };
    }

}
