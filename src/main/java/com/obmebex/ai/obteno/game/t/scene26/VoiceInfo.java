/*
 * Voice table for scene 26: the constructor fills the inherited data array with twenty
 * JadeVoiceInfo entries, one per spoken line. Each entry is keyed by a t_scene26_ identifier that
 * ends in a speaker tag. The fifth argument takes the values "game", "hint", "responses" or empty.
 * Every entry with an empty fifth argument puts "1" or "2" first in its string array, while the
 * others leave that element empty.
 */
package com.obmebex.ai.obteno.game.t.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclass of JadeVoiceInfo whose own data array holds further JadeVoiceInfo objects, so one
 * instance carries the whole scene's list.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The three "hint" entries and t_scene26_19 pass "[name]p1" as the second argument and begin
     * their text with underscores. The three "responses" keys, game1 to game3, match in order the
     * 3, 6 and 9 o'clock instructions earlier in the list.
     */
    public VoiceInfo() {

        // @formatter:off
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("t_scene26_1_turtlepriest", "", "这里就是，temple，的传送阵了。", "", "", new String[]{"1", "", "老头", ""}),
                new JadeVoiceInfo("t_scene26_2_z", "", "咦？出现了一个表盘！It's a clockface!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("t_scene26_3_turtlepriest", "", "没错，要开启这个传送阵，需要借助时间，time，的力量。", "", "", new String[]{"1", "", "老头", ""}),
                new JadeVoiceInfo("t_scene26_4_turtlepriest", "", "你们按照我的指示，先把蓝色的小方块向右滑，让它进入表盘上3点钟的位置。Slide the blue block into the 3 o'clock position!", "", "game", new String[]{"", "", "老头", ""}),
                new JadeVoiceInfo("t_scene26_5_yangyang", "[name]p1", "____向右滑动蓝色的小方块，让它进入3点钟的位置。Slide the blue block to the right.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene26_6_turtlepriest", "", "接下来，再将蓝色的小方块，滑进表盘上6点钟的位置。注意小方块只能走直线哦。slide the blue block into the 6 o'clock position!", "", "game", new String[]{"", "", "老头", ""}),
                new JadeVoiceInfo("t_scene26_7_yangyang", "[name]p1", "___来把蓝色的小方块，滑进6点钟的位置。Slide the blue block to 6 o'clock.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene26_8_turtlepriest", "", "well done！", "", "game", new String[]{"", "", "老头", ""}),
                new JadeVoiceInfo("t_scene26_9_turtlepriest", "", "最后，把蓝色的小方块，滑进表盘上9点钟的位置。Finally, slide the blue block into the 9 o'clock position!", "", "game", new String[]{"", "", "老头", ""}),
                new JadeVoiceInfo("t_scene26_10_yangyang", "[name]p1", "____把蓝色的小方块，滑进9点钟的位置。Can you move the blue block to 9 o'clock?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("t_scene26_11_all", "", "wow~~~", "", "",new String[]{"2", "","adam&joy",""}),
                new JadeVoiceInfo("t_scene26_13_yangyang", "", "look！水里出来了一张，/ttt/time，时间，的能量卡片。", "", "",new String[]{"2", "","adam",""}),
                new JadeVoiceInfo("t_scene26_14_turtlepriest", "", "这张卡片就送给你们。", "", "",new String[]{"2", "","老头",""}),
                new JadeVoiceInfo("t_scene26_15_z", "", "time 时间，thank you，turtle 长老！", "", "",new String[]{"2", "","joy",""}),
                new JadeVoiceInfo("t_scene26_17_turtlepriest", "", "现在你们念出代表时间的咒语，/ttt/time，就能启动传送了。", "", "",new String[]{"2", "","老头",""}),
                new JadeVoiceInfo("t_scene26_18_all", "", "嗯！", "", "",new String[]{"2", "","adam&joy",""}),
                new JadeVoiceInfo("t_scene26_19_yangyang", "[name]p1", "____来跟我说出代表时间的咒语 /ttt/time", "", "game",new String[]{"", "","adam",""}),
                new JadeVoiceInfo("t_scene26_game1_right1_all", "", "three o'clock 3点钟", "", "responses",new String[]{"", "","合音",""}),
                new JadeVoiceInfo("t_scene26_game2_right1_all", "", "six o'clock 6点钟", "", "responses",new String[]{"", "","合音",""}),
                new JadeVoiceInfo("t_scene26_game3_right1_all", "", "nine o'clock 9点钟", "", "responses",new String[]{"", "","合音",""}),
                // @formatter:on
        };
    }

}
