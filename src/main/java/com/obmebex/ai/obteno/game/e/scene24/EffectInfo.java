/*
 * Lists the sound effects scene 24 can play, each given as key, type, file path and note. Only
 * bg_idle_bird_1 has a file path, and EScene24World loops it from start. The N_fail keys share
 * their names with the fail animations ElevatorStage plays on decoy signs.
 */
package com.obmebex.ai.obteno.game.e.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo() {
        data = new JadeEffectInfo[]{
		        new JadeEffectInfo("1_match", "MUSIC", "", ""),
		        new JadeEffectInfo("light", "MUSIC", "", ""),
		        new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
		        new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		        new JadeEffectInfo("walk_out", "MUSIC", "", ""),
		        new JadeEffectInfo("yy_action_1", "MUSIC", "", ""),
		        new JadeEffectInfo("1wow", "MUSIC", "", ""),
		        new JadeEffectInfo("2probably", "MUSIC", "", ""),
		        new JadeEffectInfo("3letsgo", "MUSIC", "", ""),
		        new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
		        new JadeEffectInfo("2_fail", "MUSIC", "", ""),
		        new JadeEffectInfo("4_fail", "MUSIC", "", ""),
		        new JadeEffectInfo("5_fail", "MUSIC", "", ""),
		        new JadeEffectInfo("7_fail", "MUSIC", "", ""),
		        new JadeEffectInfo("11_fail", "MUSIC", "", ""),
		        new JadeEffectInfo("12_fail", "MUSIC", "", "")
		};
    }
}
