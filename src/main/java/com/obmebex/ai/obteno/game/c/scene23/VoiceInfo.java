/*
 * Lists the scene's spoken lines, each with a key, a name layout, the spoken text, an empty fourth
 * field, a tag, a flag and a four-slot array whose third slot is the speaker label. The lines run
 * in step order through the tire change. Each step has game and hint lines, untagged lines close a
 * stage, and responses for wrong moves in games 3 and 4 come last.
 */
package com.obmebex.ai.obteno.game.c.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 本游戏使用的语音音效
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Passes a boolean before the array, which the scene19 voice table does not.
     */
    public VoiceInfo() {
        // The flag is true on every tagged line and false on every untagged one, and only the
        // untagged lines put a number, 2 or 3, in the array's first slot. Each line whose text
        // opens with underscores carries "[name]p1" as its layout, and the rest leave the layout
        // empty. c_scene23_9_yangyang is tagged game, so the new-tire step has two game lines
        // before its hint. Voice keys 3, 8, 13 and 14 are named in notes in this scene's
        // EffectInfo, so renaming them leaves those notes pointing at nothing.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo("c_scene23_0a_yangyang", "[name]p1", "_____把工具箱里的千斤顶，放在小汽车，/kkk/car的下面。Can you put the jack stand under the car?", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_0b_yangyang", "[name]p1", "_____把千斤顶，放在，car，的下面。Find the jack stand and place it under the car!", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_1_yangyang", "", "然后点一点千斤顶，把，car，抬高。Now we can tap the jack stand to raise the car!", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_2_yangyang", "[name]p1", "_____点一点千斤顶，把，car，抬高。Can you raise the car by tapping the jack stand?", "", "hint", true, new String[]{"", "", "adam", ""}),


                new JadeVoiceInfo("c_scene23_3_yangyang", "", "高度够了，接下来用工具，把轮胎中间的盖子拆下来。next, we will remove the wheel cover with the screwdriver", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_4_yangyang", "[name]p1", "____用工具，把轮胎中间的盖子拆下来, can you remove the wheel cover with the screwdriver?", "", "hint", true, new String[]{"", "", "adam", ""}),



                new JadeVoiceInfo("c_scene23_5_yangyang", "", "现在来用扳手，把轮胎上的螺丝拆下来。We can use a lug wrench to remove the wheel nuts.", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_6_yangyang", "[name]p1", "_____用扳手把轮胎上的螺丝拆下来。Remove the wheel nuts with a lug wrench.", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_7_yangyang", "", "good job! 坏的轮胎拆下来了。", "", "", false, new String[]{"2", "", "adam", ""}),


                new JadeVoiceInfo("c_scene23_8_yangyang", "", "现在给，car，装上新轮胎。it’s time to install the new tire!", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_9_yangyang", "[name]p1", "____把，car的新轮胎，放到车轮的地方。Can you install the new tire to the correct place?", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_10_yangyang", "[name]p1", "____把，car的新轮胎，放回车轮的地方。Install the new tire to the correct place.", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_11_yangyang", "", "接下来拧上螺丝。We can screw the wheel nuts back next!", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_12_yangyang", "[name]p1", "____把螺丝拧上。Can you screw back the wheel nuts?", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_13_yangyang", "", "再装好，car的轮胎盖子。The wheel cover will be next.", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_14_yangyang", "[name]p1", "____装好，car的轮胎盖子。Can you put the wheel cover back correctly?", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_15_yangyang", "", "现在来点一点千斤顶，把小汽车，car，放平。Now we are going to lower the jack stand by tapping it.", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_16_yangyang", "[name]p1", "____点一点千斤顶，把，car，放平。Can you tap the jack stand to lower it?", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_17_yangyang", "", "最后把千斤顶拿出来。Last step! we can remove the jack stand now.", "", "game", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_18_yangyang", "[name]p1", "____把千斤顶拿出来。Let’s remove the jack stand.", "", "hint", true, new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("c_scene23_19_z", "", "well done！轮胎换好了！", "", "", false, new String[]{"3", "", "joy", ""}),





                new JadeVoiceInfo("c_scene23_20_yangyang", "", "看！车上出现了一张，/kkk/car，小汽车，的能量卡片。", "", "", false, new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_21_z", "", "超棒！car，小汽车", "", "", false, new String[]{"3", "", "joy", ""}),

                new JadeVoiceInfo("c_scene23_game3_wrong1_yangyang", "", "no no，轮胎盖子不在这里，try somewhere else", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_game3_wrong2_yangyang", "", "nope，要把工具拖到轮胎盖子上，try again", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_game4_wrong1_yangyang", "", "不对哦，这里没有螺丝，look closer", "", "responses", true, new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_scene23_game4_wrong2_yangyang", "", "no no，要把扳手拖到螺丝上，try harder", "", "responses", true, new String[]{"", "", "adam", ""}),
        };
    }
}
