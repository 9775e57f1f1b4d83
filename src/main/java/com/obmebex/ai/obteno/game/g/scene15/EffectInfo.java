/*
 * Lists the scene15 sound rows as JadeEffectInfo entries of key, playback kind, file path and
 * description. The constructor fills the inherited data array with 32 rows. All of them are MUSIC
 * except bag_game_2_in, which is SOUND.
 */
package com.obmebex.ai.obteno.game.g.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 场景音效
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Six rows give a path: the background bird loop, four touch_down clicks and the bgm_v1_186
     * track. The remaining rows carry only a key and a kind, with an empty path and description.
     */
    public EffectInfo() {
        // The bgm_v1_186 description ties its span to two keys in this package's VoiceInfo. It
        // starts during g_scene15_4_yangyang, where the name begins, and ends before
        // g_scene15_20a_yangyang, so renaming either voice key leaves this text pointing at
        // nothing. Effect paths sit under /audio/effect/, and the music track sits under
        // /audio/bgm/.
        this.data = new JadeEffectInfo[] {
        		new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
        		
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("scene_energy_bottle_close", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_4_in", "MUSIC", "", ""),
                new JadeEffectInfo("hole_game_5_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_0_bottle_in", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_5_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_3_out", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_3_in", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_2_in", "MUSIC", "", ""),
                new JadeEffectInfo("scene_game_1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bag_game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_game_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bag_game_2_in", "SOUND", "", ""),
                new JadeEffectInfo("hole_shear_match", "MUSIC", "", ""),
                new JadeEffectInfo("hole_insecticide_match", "MUSIC", "", ""),
                new JadeEffectInfo("hole_game_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("hole_game_2_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("hole_game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("energy_out", "MUSIC", "", ""),
                new JadeEffectInfo("energy_in", "MUSIC", "", ""),
            	
            	
            	new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择背包"),//点击选择背包
            	new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择洒水壶 剪刀 喷雾器"),//点击选择洒水壶 剪刀 喷雾器
            	new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择铁镐"),//点击选择铁镐
            	new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "点击小太阳"),//点击小太阳

                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_186", "MUSIC", "/audio/bgm/bgm_v1_186.mp3", "g_scene15_4_yangyang中，人物名字开始时开始，g_scene15_20a_yangyang前结束"),
                new JadeEffectInfo("3thank", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),

        };
    }
}
