/*
 * Builds scene1's voice table: the constructor assigns 31 JadeVoiceInfo entries to the inherited
 * data array. Story lines appear in array order, tagged with a group number 1, 2 or 3 in the first
 * array element, and game/hint pairs are interleaved between them; six response entries close the
 * table.
 */
package com.obmebex.ai.obteno.game.i.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The third array element takes one of two labels, chosen by key suffix: every key ending
 * _yangyang shares one label and every key ending _z the other.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * The assignment runs in the constructor body, after the JadeVoiceInfo superclass constructor
     * has finished, so it replaces whatever that constructor left in data.
     */
    public VoiceInfo() {

        // An empty fifth argument always comes with a group number in the first array element, and
        // game, hint, story or responses always come with an empty one. With a template, the text
        // has an underscore blank where [name] sits: [name]p1 puts it first
        // (i_scene1_2b_yangyang), while p1[name]p2 has text before it (i_scene1_2a_yangyang). Game
        // and hint pair up as 2a/2b, 5/6, 8/9, 10a/10b and 10bb/10bc. Responses cover three wrong
        // needle placements for game3 and the wrong directions W, N and S for game5.
        this.data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("i_scene1_1_yangyang", "", "yay，我们到了印度 India！", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("i_scene1_1a_z", "", "咦？我们这是在大象，elephant，的背上吗？Are we on an elephant?", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("i_scene1_1b_yangyang", "", "嗯，我也是第一次骑大象呢！", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("i_scene1_1ba_yangyang", "", "我听说骑大象，在，India，已经有很长的历史了。在几千年前，India，的军队还会骑着，elephant，去打仗。现在，人们会在过节的时候骑，elephant游行，平时也会有一些骑，elephant的游玩项目。", "", "", new String[]{"1","加个泡泡，打仗和游玩","adam",""}),
                new JadeVoiceInfo("i_scene1_1c_z", "", "Woohoo！骑大象还挺好玩的！I like it!", "", "", new String[]{"1","","joy",""}),
                new JadeVoiceInfo("i_scene1_1d_yangyang", "", "中心广场到了！我们就在这里下来吧。", "", "", new String[]{"1","","adam",""}),

                new JadeVoiceInfo("i_scene1_2aa_yangyang", "", "之前的邀请卡上说，举办insect大会的地方，就在中心广场往东走500米。", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("i_scene1_2ab_z", "", "我有指南针！I got a compass here！", "", "", new String[]{"1","拿出指南针","joy",""}),
                new JadeVoiceInfo("i_scene1_2ac_z", "", "我们来看看哪边是东边吧。", "", "", new String[]{"1","","joy",""}),

                new JadeVoiceInfo("i_scene1_2a_yangyang", "p1[name]p2", "嗯，_____先来点一点，把它打开吧 let’s tab the compass to open it.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_2b_yangyang", "[name]p1", "_____点一点指南针把它打开，tab the compass to open it.", "", "hint", new String[]{"","","adam",""}),


                new JadeVoiceInfo("i_scene1_5_yangyang", "[name]p1", "_____接下来滑开上面的盖子，找到里面的指针, let's open the secret compartment and find the needle!", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_6_yangyang", "[name]p1", "_____来滑开盖子，找到里面的指针, find the needle of the compass.", "", "hint", new String[]{"","","adam",""}),

                new JadeVoiceInfo("i_scene1_8_yangyang", "", "现在来把指针装上去 now let's put the needle back onto the compass.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_9_yangyang", "[name]p1", "_____来把指针装在表盘上 put the needle back onto the compass.", "", "hint", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_10_z", "", "look，指针开始转动了。", "", "", new String[]{"2","","joy",""}),
                new JadeVoiceInfo("i_scene1_10aa_yangyang", "", "嗯！小z你看！", "", "", new String[]{"2","","adam",""}),
                new JadeVoiceInfo("i_scene1_10ab_yangyang", "", "指南针的红色指针，现在指向的就是北方 north。", "", "", new String[]{"2","出来一根虚线，从红色指针延伸一下","adam",""}),
                new JadeVoiceInfo("i_scene1_10a_yangyang", "[name]p1", "_____来转动表盘，让代表北方的字母N和红色的指针重合。Let's turn the compass until the red needle is pointing straight at North.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_10b_yangyang", "[name]p1", "_____来转动表盘，让它的红色一端的指针和表盘上的北方重合 turn the compass until the red needle is pointing straight at North.", "", "hint", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_10ba_yangyang", "", "good job，这时表盘上代表东方的字母E，就是指向东面了。", "", "story", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_10bb_yangyang", "[name]p1", "____在表盘上找到代表东方的字母E。Can you tell which way is East on the compass?", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_10bc_yangyang", "[name]p1", "____在表盘上找到代表东方的字母E， find East on the compass.", "", "hint", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_10c_z", "", "found it！East should be this way!", "", "", new String[]{"3","","joy",""}),
                new JadeVoiceInfo("i_scene1_11_yangyang", "", "awesome！Let's go！", "", "", new String[]{"3","","adam",""}),
                // responses
                new JadeVoiceInfo("i_scene1_game3_wrong1_yangyang", "", "no no 要把指针装在表盘上，try again", "", "responses", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_game3_wrong2_yangyang", "", "nope，指针不能放在这里，要把它放在表盘上", "", "responses", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_game3_wrong3_yangyang", "", "不对哦，把指针放到表盘上再试试", "", "responses", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_game5_west_yangyang", "", "nope，W是西方，west", "", "responses", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_game5_north_yangyang", "", "no no，这是北方，north", "", "responses", new String[]{"","","adam",""}),
                new JadeVoiceInfo("i_scene1_game5_south_yangyang", "", "不对哦，S代表南方，south", "", "responses", new String[]{"","","adam",""}),

        };
    }
}
