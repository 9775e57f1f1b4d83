/*
 * Lists the voice lines for scene 38 as JadeVoiceInfo rows, each with an id, an optional name
 * slot, the spoken text, an empty field, a category and a five-string extra array. The rows cover
 * the opening dialogue, the main dialogue, shared praise responses and octopus reactions during
 * the game.
 */
package com.obmebex.ai.obteno.game.y.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The parent is built before data is set, so the table replaces whatever the parent
        // constructor leaves there.
        super();

        // The two rows whose text starts with a blank "_____" carry "[name]p1" in the second field
        // and are marked "game" and "hint". The extra array's first string is "1" for the opening
        // rows, "2" for the main rows and empty for every "response" row. Its third string labels
        // the speaker. Praise ids are wrapped in angle brackets, unlike the y_scene38_ ids.
        this.data = new JadeVoiceInfo[]{

                //头部
                new JadeVoiceInfo("y_scene38_0_octopus","","快来跟我玩！","","",new String[]{"1", "", "章鱼", "", ""}),
                new JadeVoiceInfo("y_scene38_1_yangyang","","它好像是想跟我们玩打水仗。Let's play!","","",new String[]{"1", "这里加点章鱼的声音", "adam", "", ""}),
                new JadeVoiceInfo("y_scene38_2_yangyang","[name]p1","_____ 来点一点，把，octopus，扔过来的水球打破。Let's break the water balloons.","","game",new String[]{"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene38_3_yangyang","[name]p1","_____ 来把 octopus 扔过来的水球打破。Pop the water balloons.","","hint",new String[]{"", "", "adam", "", ""}),


                //正文
                new JadeVoiceInfo("y_scene38_4_z","","哈哈哈~~~打水仗真好玩！It's fun!","","",new String[]{"2", "", "joy", "", ""}),
                new JadeVoiceInfo("y_scene38_5_yangyang","","Look! 水里出来了一张，/yyy/yacht，游艇，的能量卡片。","","",new String[]{"2", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene38_6_z","","超棒！Yacht 游艇","","",new String[]{"2", "", "joy", "", ""}),

                //反馈
                new JadeVoiceInfo("<right_yay>","","yay","","response",new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_you_did_it>","","you did it","","response",new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_yippee>","","yippee","","response",new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_yes>","","yes","","response",new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_yahoo>","","yahoo","","response",new String[]{"", "", "合音", "", ""}),
                new JadeVoiceInfo("<right_yep>","","yep","","response",new String[]{"", "", "合音", "", ""}),


                //游戏
                new JadeVoiceInfo("y_scene38_game1_right1_octopus","","woohoo~","","response",new String[]{"", "", "章鱼", "", ""}),
                new JadeVoiceInfo("y_scene38_game1_right2_octopus","","嘿","","response",new String[]{"", "", "章鱼", "", ""}),
                new JadeVoiceInfo("y_scene38_game1_right3_octopus","","哈","","response",new String[]{"", "", "章鱼", "", ""}),
                new JadeVoiceInfo("y_scene38_game1_right4_octopus","","哈哈","","response",new String[]{"", "", "章鱼", "", ""}),
                new JadeVoiceInfo("y_scene38_game1_right5_octopus","","check this out","","response",new String[]{"", "", "章鱼", "", ""}),
        };
    }
}
