/*
 * Lists scene19a's audio by key, each with a playback type of MUSIC or SOUND, a file path and a
 * note. Paths that are given sit under /audio/effect or /audio/bgm, except "snake_idle", which
 * gives the bare name snake_idle.wav. The five bomb_explode keys are numbered 1, 2, 3, 6 and 9,
 * while their notes end in 1 to 5 in table order, so the key number and the note number differ for
 * the last two. Lookups go by key, so those numbers must match whatever code plays them.
 */
package com.obmebex.ai.obteno.game.v.scene19a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Only shoot, the five bomb_explode entries, snake_idle and shell_1 are typed SOUND, and
		// every other entry is MUSIC.
		JadeEffectInfo[] data = {
		        new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
		        new JadeEffectInfo("shoot_reload", "MUSIC", "", ""),
		        new JadeEffectInfo("snake_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("shoot", "SOUND", "", ""),

                new JadeEffectInfo("bomb_explode_1", "SOUND", "/audio/effect/bomb_explode_1.mp3", "毒蛇被炮击中炸开瞬间，随机1"),
                new JadeEffectInfo("bomb_explode_2", "SOUND", "/audio/effect/bomb_explode_2.mp3", "毒蛇被炮击中炸开瞬间，随机2"),
                new JadeEffectInfo("bomb_explode_3", "SOUND", "/audio/effect/bomb_explode_3.mp3", "毒蛇被炮击中炸开瞬间，随机3"),
                new JadeEffectInfo("bomb_explode_6", "SOUND", "/audio/effect/bomb_explode_6.mp3", "毒蛇被炮击中炸开瞬间，随机4"),
                new JadeEffectInfo("bomb_explode_9", "SOUND", "/audio/effect/bomb_explode_9.mp3", "毒蛇被炮击中炸开瞬间，随机5"),
                new JadeEffectInfo("shoot_finish", "MUSIC", "", ""),
                
                new JadeEffectInfo("snake_idle", "SOUND", "snake_idle.wav", "从第一只毒蛇进来开始循环，到最后一只毒蛇消失结束：不叠加"),
                new JadeEffectInfo("viper_1_attack", "MUSIC", "", ""),
                new JadeEffectInfo("viper_2_attack", "MUSIC", "", ""),
                new JadeEffectInfo("viper_3_attack", "MUSIC", "", ""),
                new JadeEffectInfo("viper_4_attack", "MUSIC", "", ""),
                new JadeEffectInfo("shell_1", "SOUND", "", ""),
                new JadeEffectInfo("reload", "MUSIC", "", ""),
                new JadeEffectInfo("snake_die", "MUSIC", "", "毒蛇被射中瞬间"),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("2this", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_475", "MUSIC", "/audio/bgm/bgm_v1_475.mp3", "打毒蛇游戏，在ready go 结束后播放"),
                new JadeEffectInfo("4energycardin", "MUSIC", "", ""),
                new JadeEffectInfo("5energycardout", "MUSIC", "", "")
                
                
	        };
		this.data = data;
	}
}
