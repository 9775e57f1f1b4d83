/*
 * Fills the inherited data array with the voice entries the game world plays by id. Each entry
 * holds an id, an audio source, a transcript, an empty field, a category tag and a five-element
 * string array. The audio source is a file path, "[name]p1", another entry's id in brackets, or
 * empty. The category tag is "game", "hint", "story", "response" or empty.
 */
package com.obmebex.ai.obteno.game.review.game237;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The array is rebuilt on every construction, so each VoiceInfo instance holds its own
     * entries.
     */
    public VoiceInfo() {
        // The world plays the pattern "i_game237_game1_right$_outside_all", and right1 through
        // right5 are the five ids of that form. The game3 wrong entry uses the bracketed id
        // "[i_game237_game2_wrong1_yangyang]" as its source and repeats that entry's transcript.
        // "<inside_en>" has the same angle-bracket id form, and "inside" is its only text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_game237_1_z","/review/game102/i_game102_1_z.mp3","look，这里有座小房子，还有好多小虫子呀。There are a lot of insects.","","",new String[]{"1","","joy","","i"}),
                new JadeVoiceInfo("i_game237_2_yangyang","/review/game102/i_game102_2_yangyang.mp3","嗯，没错，我们一起来玩一个，inside 和 outside，的游戏吧。inside 就是在里面，outside，是在外面。","","",new String[]{"1","","adam","","i"}),
                new JadeVoiceInfo("i_game237_3_yangyang","/review/game102/i_game102_3_yangyang.mp3","看！有的小虫子在房子里，inside the house，有的小虫在房子外面，outside the house。","","",new String[]{"1","","adam","","i"}),

                new JadeVoiceInfo("i_game237_4_z","/review/game102/i_game102_4_z.mp3","okay! Got it!","","",new String[]{"1","","joy","","i"}),
                new JadeVoiceInfo("i_game237_5_yangyang","[name]p1","_____仔细看看，先把在房子里的，inside the house，的小虫子找出来。Let’s find the insects that are inside the house.","","game",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_6_yangyang","[name]p1","_____找到，inside the house，的小虫子。Find the insects that are inside the house.","","hint",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_7_yangyang","","不错，接下来再把房子外面的，outside the house，的小虫子找出来。Let’s find the insects that are outside the house.","","game",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_8_yangyang","[name]p1","_____把，outside the house，的小虫子找出来。Find the insects that are outside the house.","","hint",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_9_z","","great！You found them all.","","story",new String[]{"","","joy","","i"}),
                new JadeVoiceInfo("i_game237_10_yangyang","","我们现在来涂颜色吧。Let’s color them.","","game",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_11_yangyang","[name]p1","____来给在房子外面的，outside the house，的小虫子图片，涂上颜色。Color the insects that are outside the house.","","game",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_12_yangyang","[name]p1","____给，outside the house，的小虫子图片，涂上颜色。Color the insects that are outside the house.","","hint",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_13_z","/review/game102/i_game102_8_z.mp3","yay！颜色涂好了，inside 和 outside，的游戏真好玩。","","story",new String[]{"","","joy","","i"}),

                    //正向反馈
                new JadeVoiceInfo("i_game237_game1_right1_outside_all","/review/game102/i_game102_game1_right1_outside_all.mp3","outside","","response",new String[]{"","","合音","","i"}),
                new JadeVoiceInfo("i_game237_game1_right2_outside_all","/review/game102/i_game102_game1_right2_outside_all.mp3","outside","","response",new String[]{"","","合音","","i"}),
                new JadeVoiceInfo("i_game237_game1_right3_outside_all","/review/game102/i_game102_game1_right3_outside_all.mp3","outside","","response",new String[]{"","","合音","","i"}),
                new JadeVoiceInfo("i_game237_game1_right4_outside_all","/review/game102/i_game102_game1_right4_outside_all.mp3","outside","","response",new String[]{"","","合音","","i"}),
                new JadeVoiceInfo("i_game237_game1_right5_outside_all","/review/game102/i_game102_game1_right5_outside_all.mp3","outside","","response",new String[]{"","","合音","","i"}),
                new JadeVoiceInfo("i_game237_game1_wrong1_yangyang","","nope，这只小虫子不是，inside the house。","","response",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_game2_wrong1_yangyang","","no no，这只小虫子不是，outside the house。","","response",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("i_game237_game3_wrong1_yangyang","[i_game237_game2_wrong1_yangyang]","no no，这只小虫子不是，outside the house。","","response",new String[]{"","","adam","","i"}),
                new JadeVoiceInfo("<inside_en>","","inside","","response",new String[]{"","","合音","","i"})

    };
    }
}
