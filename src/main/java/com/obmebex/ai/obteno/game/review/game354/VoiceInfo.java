/*
 * Lists the voice clips of the zigzag review game in the inherited data array, which an instance
 * initializer fills. Each entry has a key, a second field, the spoken text, an empty field, a
 * category, and a five-string array whose third item is a voice label and whose fifth is Z.
 */
package com.obmebex.ai.obteno.game.review.game354;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // The z_game354 clips carry the script. They give a letter intro and an invitation, then
        // show dragging the yellow ball along a zigzag over every white square, with going back
        // allowed after a mistake. Next comes a hint tagged hint, whose second field is [name]p1
        // and whose text opens with a blank, and finally a congratulation tagged story. Keys in
        // angle brackets are response clips: level one to five, the word zigzag, five praise
        // phrases and a /zzz/ sound.
        data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("z_game354_0a_all", "", "Z, zigzag, 之字形。/zzz/ zigzag", "", "", new String[] {"0", "", "合音", "", "Z"}),
                new JadeVoiceInfo("z_game354_0b_yangyang", "", "zigzag 的第一个字母是 Z", "", "", new String[] {"0", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game354_1_yangyang", "", "我们来玩个走 zigzag 路线的小游戏吧。Let's play a zigzag game!", "", "", new String[] {"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game354_2_yangyang", "", "我们像这样，拖住黄色小球，按照，zigzag，的路线，走过所有白色的格子，如果走错了也不要紧，可以返回再来一次。Yay！这样就过关了！", "", "", new String[] {"1", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game354_3_yangyang", "[name]p1", "____ 拖动黄色小球，按照，zigzag，的路线，走过所有白色的格子。Drag the yellow ball through all the white squares.", "", "hint", new String[] {"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("z_game354_4_yangyang", "", "congratulations！你通关了！好厉害！", "", "story", new String[] {"", "", "adam", "", "Z"}),
                new JadeVoiceInfo("<game1>", "", "level one", "", "response",new String[] {"", "每关开始之前说", "合音", "", "Z"}),
                new JadeVoiceInfo("<game2>", "", "level two", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<game3>", "", "level three", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<game4>", "", "level four", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<game5>", "", "level five", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<zigzag_en>", "", "zigzag", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response",new String[] {"", "", "合音", "", "Z"}),
                new JadeVoiceInfo("<funny_zzz>", "", "/zzz/", "", "response",new String[] {"", "", "合音", "", "Z"}),

        };
    }
}
