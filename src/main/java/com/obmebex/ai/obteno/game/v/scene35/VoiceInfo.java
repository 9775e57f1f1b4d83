/*
 * Builds scene 35's voice-line table, one JadeVoiceInfo per spoken line, in the constructor. Read
 * by group numbers, the spoken flow is a manual search, then step-by-step assembly, then the
 * energy-card reward. Entries in groups 1, 2 or 3 have a blank category, while game prompts, hints
 * and responses leave the group blank. Every [name]p1 entry's text starts with the blank that the
 * name fills. Response entries split into wrong-answer lines from one speaker and short word
 * announcements from the 合音 speaker.
 */
package com.obmebex.ai.obteno.game.v.scene35;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to carry this scene's table; its elements are plain JadeVoiceInfo
 * objects.
 */
public class VoiceInfo extends JadeVoiceInfo{

    /**
     * Runs after the implicit JadeVoiceInfo no-argument constructor, so the table below replaces
     * whatever data held.
     */
    public VoiceInfo() {
        // Game prompts and their hints come in pairs. The manual search is 2/3, then wheels and
        // roller brush 7/8, back plate 11/12, dust box 13/14, screws 15/16, and small brushes
        // 17/18. Wrong responses number three for game 1 and two each for games 2 to 7; game 2
        // covers the wheel, 3 the roller brush, 4 the cover, 5 the dust box, 6 the screws and 7
        // the small brushes. The seven _all entries each pair a Chinese part name with its English
        // word, and the first is noted for playing after a correct placement.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene35_1_z", "", "我看到一本，vacuum，的说明书。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("v_scene35_2_yangyang", "[name]p1", "____  来把，vacuum，的说明书拿给我， can you find the manual for the vacuum?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_3_yangyang", "[name]p1", "_____来把，vacuum，的说明书找出来。Let's find the manual for the vacuum!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_4_z", "", "found it!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("v_scene35_6_yangyang", "", "我们来跟着说明书组装 vacuum 吧。Let's put the vacuum together!", "", "", new String[]{"2", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_7_yangyang", "[name]p1", "_____先给，vacuum，装上轮子和滚刷, let's put the wheels and the roller brush on the vacuum.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_8_yangyang", "[name]p1", "____给，vacuum，装上轮子和滚刷, put the wheels and the roller brush on the vacuum.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_11_yangyang", "", "vacuum，还有一个盖子, let’s put the back plate on the vacuum.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_12_yangyang", "[name]p1", "____给，vacuum，扣上背面的盖子, Put the back plate on the vacuum.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_13_yangyang", "", "再装上装灰尘的盒子。We'll also need the bag for collecting dust!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_14_yangyang", "[name]p1", "____装上装灰尘的盒子。Let's fix the dust bag onto the vacuum.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_15_yangyang", "", "再用螺丝把盖子拧紧。we'll fasten the cover with screws!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_16_yangyang", "[name]p1", "____用螺丝把盖子拧紧。use the screws to tighten the cover.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_17_yangyang", "", "最后，把两个小刷子装上去，vacuum，就拼装好了。Finally, put the two small brushes on.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_18_yangyang", "[name]p1", "____把两个小刷子装上去。Let’s put the two small brushes on.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_scene35_19_z", "", "yay！Vacuum 装好了！You did it!", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("v_scene35_19a_yangyang", "", "看！拼好的，vacuum，里出来了一张，/vvv/vacuum，吸尘器，的能量卡片。A vacuum energy card.", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_19b_z", "", "super！vacuum，吸尘器", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("v_scene35_20_yangyang", "", "我们出发吧。Let’s go!", "", "", new String[]{"3", "", "adam", ""}),

                new JadeVoiceInfo("v_scene35_game1_wrong1_yangyang", "", "no no，这不是组装，vacuum，的说明书，look closer", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game1_wrong2_yangyang", "", "nope，要找到组装，vacuum，的说明书，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game1_wrong3_yangyang", "", "不对哦，说明书应该是一本书的样子，look carefully", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game2_wrong1_yangyang", "", "no no，轮子不能装在这里，try somewhere else", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game2_wrong2_yangyang", "", "nope，要把轮子装在虚线框里，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game3_wrong1_yangyang", "", "no no，vacuum，的滚刷不能装在这里，look carefully", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game3_wrong2_yangyang", "", "nope，要把，vacuum，的滚刷装在虚线框里，try harder", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game4_wrong1_yangyang", "", "not right，要把盖子扣在，vacuum上，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game4_wrong2_yangyang", "", "不行哦，vacuum，的盖子要装在虚线框里。", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game5_wrong1_yangyang", "", "no no，这里放不进去，try somewhere else", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game5_wrong2_yangyang", "", "nope，要把放灰尘的盒子装在虚线框里，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game6_wrong1_yangyang", "", "要把螺丝刀对准螺丝来拧哦，try harder", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game6_wrong2_yangyang", "", "no no，螺丝不在这里，look closer", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game7_wrong1_yangyang", "", "no no，这里放不进去，try another place", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_scene35_game7_wrong2_yangyang", "", "nope，要把小刷子放进虚线框里，look closer", "", "response", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_scene35_game1_manual_all", "", "vacuum，说明书","","response",new String[]{"","放对以后","合音",""}),
                new JadeVoiceInfo("v_scene35_game1_wheel_all", "", "轮子 wheel","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("v_scene35_game1_roller_all", "", "滚刷 roller brush","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("v_scene35_game1_cover_all", "", "盖子 cover","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("v_scene35_game1_box_all", "", "灰尘盒 dust box","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("v_scene35_game1_screw_all", "", "螺丝 screw","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("v_scene35_game1_brush_all", "", "小刷子 brush","","response",new String[]{"","","合音",""}),


        };

    }
}
