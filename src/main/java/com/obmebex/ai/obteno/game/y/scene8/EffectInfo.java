/*
 * Registers the scene's eighteen sound effects, all typed MUSIC, each with a path and an optional
 * note; six of them, such as machine_in and 1_1_match, have an empty path. YScene8World plays
 * touch_down_11 on each press and picks one of eight right-answer sounds at random.
 */
package com.obmebex.ai.obteno.game.y.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
   public EffectInfo() {
      // The notes on the eight entries from right_answer_1 through effect_6 say each plays
      // together with 1_1_match as random choice 1 to 8, matching the eight names
      // createRightAnswerAction picks from. The note on touch_down_11 marks it as the sound for
      // tapping an option.
      super.data = new JadeEffectInfo[]{
         new JadeEffectInfo("machine_in", "MUSIC", "", ""),
         new JadeEffectInfo("people_in", "MUSIC", "", ""),
         new JadeEffectInfo("people_out", "MUSIC", "", ""),
         new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", ""),
         new JadeEffectInfo("success", "MUSIC", "", ""),
         new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击选项"),
         new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", ""),
         new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", ""),
         new JadeEffectInfo("1_1_match", "MUSIC", "", ""),
         new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和1_1_match同时播放：随机1"),
         new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和1_1_match同时播放：随机2"),
         new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "和1_1_match同时播放：随机3"),
         new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "和1_1_match同时播放：随机4"),
         new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "和1_1_match同时播放：随机5"),
         new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "和1_1_match同时播放：随机6"),
         new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "和1_1_match同时播放：随机7"),
         new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "和1_1_match同时播放：随机8"),
         new JadeEffectInfo("run_in", "MUSIC", "", "")
      };
   }
}
