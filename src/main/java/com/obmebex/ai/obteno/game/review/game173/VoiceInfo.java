/*
 * Lists the voice lines for the game. The constructor fills the inherited data array with
 * JadeVoiceInfo entries. Each entry gives a key, an optional name tag, the spoken text, a category
 * and an array of five extra strings.
 */
package com.obmebex.ai.obteno.game.review.game173;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // The first lines introduce the letter g and the word grass, then explain the game. The
        // player drags four direction buttons into the circles below and presses start so the
        // robot trims the grass. The pink button starts the round again. The game and hint entries
        // carry [name]p1 and open their text with a blank. The story entry is the message for
        // clearing the game. Keys in angle brackets are short response clips: praise such as bingo
        // or great, and corrections such as nope or try again.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_game173_0a_all", "", "g, grass, 草。/ggg/ grass", "", "", new String[] {"0", "", "合音", "", "G"}),

            new JadeVoiceInfo("g_game173_0b_yangyang", "", "grass 的第一个字母是 g", "", "", new String[] {"0", "", "adam", "", "G"}),
            new JadeVoiceInfo("g_game173_2_yangyang", "", "我们来玩一个修剪 grass 的游戏吧。Let's play a game！", "", "", new String[] {"1", "", "adam", "", "G"}),

            new JadeVoiceInfo("g_game173_4_yangyang", "", "像这样，根据修剪，grass，的路线，把这4个带方向按钮，拖到下面的圆圈里，然后点击开始按钮，小机器人就会开始修剪，grass了。如果方向按钮排错了，也没关系，可以按一按这个粉色的按钮，重新开始哦。", "", "", new String[] {"1", "动画演示", "adam", "", "G"}),
            new JadeVoiceInfo("g_game173_5_yangyang", "", "准备好了吗？我们现在开始。Let's start!", "", "", new String[] {"1", "", "adam", "", "G"}),

            new JadeVoiceInfo("g_game173_6_yangyang", "[name]p1", "_____把方向按钮，排进下面的圆圈里，再按开始键，指挥小机器人修剪，grass。can you control the robot to cut the grass?", "", "game", new String[] {"", "", "adam", "", "G"}),
            new JadeVoiceInfo("g_game173_7_yangyang", "[name]p1", "_____按顺序把方向按钮排进下面的圆圈里，再按开始按钮修剪，grass。control the robot to cut the grass.", "", "hint", new String[] {"", "", "adam", "", "G"}),

            new JadeVoiceInfo("g_game173_8_yangyang", "", "congratulations，你通关啦！好厉害呀！", "", "story", new String[] {"", "", "adam", "", "G"}),

            new JadeVoiceInfo("<grass_en>", "", "grass", "", "response", new String[] {"", "", "合音","", "G"}),
            new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<right_yay>", "", "yay", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", "", "G"}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "G"}),


        };
    }


}
