/*
 * Registers scene 31a's sound effects and background music by name in the inherited data array.
 * Every entry is of kind MUSIC. Eight entries carry a file path under /audio, and the rest leave
 * the path empty. The fourth field holds an optional note on when a clip plays.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Comments group the entries into game1 to game3, then actions, then music. The touch_down
        // notes tie each clip to a tap in round one or round three. The wrong_answer notes tie
        // each clip to a wrong-choice shake in round three. The bgm note names voice key
        // n_scene31a_5_scissors, where the music starts, and n_scene31a_19_scissors, where it
        // fades out. The last four entries have neither a path nor a note.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("eat_finish", "MUSIC", "", ""),

                new JadeEffectInfo("finish", "MUSIC", "", ""),

                // game1
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),

                // game2
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),

                // game3
                new JadeEffectInfo("game_3_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_3_match", "MUSIC", "", ""),

                // action

                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),

                new JadeEffectInfo("scissors_action_1", "MUSIC", "", ""),

                new JadeEffectInfo("scissors_action_2", "MUSIC", "", ""),

                new JadeEffectInfo("scissors_action_3", "MUSIC", "", ""),

                new JadeEffectInfo("scissors_action_4", "MUSIC", "", ""),

                new JadeEffectInfo("scissors_action_5", "MUSIC", "", ""),

                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("wood_in", "MUSIC", "", ""),

                new JadeEffectInfo("yy_z_eat", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "第一轮点击选择；选择果仁给阳阳吃"),
                new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3", "第三轮点击木棒"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "第三轮点击木板"),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "第三轮点击旗子"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "第三轮其他选择错误摇一摇"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "第三轮旗子错误摇一摇"),

                // Music
                new JadeEffectInfo("bgm_v1_297", "MUSIC", "/audio/bgm/bgm_v1_297.mp3", "语音：n_scene31a_5_scissors开始放；n_scene31a_19_scissors开始渐隐消失"),

                new JadeEffectInfo("1laile","MUSIC","",""),
                new JadeEffectInfo("2meiwenti","MUSIC","",""),
                new JadeEffectInfo("3bucuo","MUSIC","",""),
                new JadeEffectInfo("4wa","MUSIC","","")
        };
    }
}
