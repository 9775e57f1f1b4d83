/*
 * Declares this scene's voice lines by id. Three carry spoken text, tagged game, hint and none.
 * The hint line also sets its second field to [name]p1, and its text begins with a blank. Six more
 * lines, tagged responses, hold single cheer words. YScene20World plays y_scene20_3_bigy when the
 * drag task begins and y_scene20_4_yangyang as that task's pre-action.
 */
package com.obmebex.ai.obteno.game.y.scene20;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 这里记录本场景会使用的所有音频事件。
 * 在程序中会通过唯一ID编号就找到对应路径的音频文件
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene20_3_bigy", "", "最后把我准备的香料和芝士洒在上面。Sprinkle herbs and cheese on top.", "", "game"
                        , new String[]{"", "", "oscar", "", ""}),
                new JadeVoiceInfo("y_scene20_4_yangyang", "[name]p1", "_____ 把香料和芝士洒在意面上。Sprinkle herbs and cheese on the pasta.", "", "hint"
                        , new String[]{"", "", "leo", "", ""}),
                new JadeVoiceInfo("y_scene20_5_bigy", "", "ta~da~ 鸡汤蔬菜意面完成！It's done!", "", ""
                        , new String[]{"2", "", "oscar", "", ""}),



                new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses"
                        , new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "responses"
                        , new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses"
                        , new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses"
                        , new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses"
                        , new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "responses"
                        , new String[]{"", "", "合音", "", ""}),

        };
    }
}
