/*
 * Builds scene 37's voice table. It starts with an elder's opening line and a group reply,
 * followed by the umbrella-repair steps: fur on the holes, flower into the bowl, mashing, glue,
 * placing the screw and turning it. Story lines by ethan sit between some steps. Each game line is
 * followed by two hint lines for the same step, an English one and then one with Chinese. A
 * closing dialogue follows, then the shared praise words and the wrong-answer responses. The
 * opening pair carries 1 in the first extras slot and the closing run from u_scene37_24_z to
 * u_scene37_30_z carries 2, while every other line leaves that slot empty.
 */
package com.obmebex.ai.obteno.game.u.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Its entries exist only in the inherited data array set by the constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The third extras slot names the voice. leo speaks every game, hint and wrong-answer line,
     * ethan speaks the elder's and uncle's lines, ivy speaks the z lines and 合音 speaks the praise
     * words.
     */
    public VoiceInfo() {
        // u_scene37_7_yangyang and u_scene37_18_yangyang use p1[name]p2, and their text opens with
        // 好， before the blank. Every other blanked line uses [name]p1, with the blank first. The
        // note in <right_awesome>'s second extras slot lists the six actions, one for each game
        // line, and the other praise lines leave that slot empty. This list adds <right_perfect>
        // and <right_great_work>, which scene 31 lacks. Wrong-answer names carry the game number
        // (game1, game2, game4), and game4 has both a wrong line and a fail line.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("u_scene37_1_elderdwarf", "","我们先用 /uuu/upset cat 的毛，把 /uuu/umbrella 上面破的几个大洞，补好。Let’s patch the umbrella.","","",new String[]{"1","","ethan",""}),
                new JadeVoiceInfo("u_scene37_2_all", "","okay！","","",new String[]{"1","","leo&ivy",""}),
                new JadeVoiceInfo("u_scene37_3_yangyang", "[name]p1","____ 来把 /uuu/upset cat 的毛，放到破洞上。Put the fur on the holes.","","game",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_4_yangyang", "[name]p1","___ can you put the fur on the holes？","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_5_yangyang", "[name]p1","____ 用 /uuu/upset cat 的毛，盖在破洞上 let’s put the fur on the holes","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_6_elderdwarf", "","接下来要把 /uuu/ugly tree 的花做成胶水。Let’s make some glue.","","story",new String[]{"","","ethan",""}),
                new JadeVoiceInfo("u_scene37_7_yangyang", "p1[name]p2","好，____ 把，/uuu/ugly tree，的花，放进这个碗里 put the flower into the bowl.","","game",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_8_yangyang", "[name]p1","____ can you put the flower into the bowl?","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_9_yangyang", "[name]p1","____ 来把，/uuu/ugly tree，的花，放进这个碗里","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_10_yangyang", "","再用这根棍子","","story",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_11_yangyang", "","把，/uuu/ugly tree，的花捣碎 now mash the flower","","game",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_12_yangyang", "[name]p1","____ Use the stick to mash the flower.","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_13_yangyang", "[name]p1","____把 /uuu/ugly tree 的花捣碎。","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_14_yangyang", "","现在把胶水涂到 /uuu/upset cat 的毛上，把它们粘牢。Now put the glue on.","","game",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_15_yangyang", "[name]p1","____ can you put the glue on the fur？","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_16_yangyang", "[name]p1","___ 把胶水涂到，/uuu/upset cat 的毛上。","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_17_elderdwarf", "","excellent！最后，把这颗 /uuu/unstoppable 机器的螺丝装上去。","","story",new String[]{"","","ethan",""}),
                new JadeVoiceInfo("u_scene37_18_yangyang", "p1[name]p2","好，____ 来把螺丝放到，/uuu/umbrella，的中间。Put the screw in the middle.","","game",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_19_yangyang", "[name]p1","____ Put the screw in the middle of the umbrella.","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_20_yangyang", "[name]p1","____ 把螺丝放在，/uuu/umbrella，的中间。","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_21_yangyang", "","然后跟着箭头，转动螺丝，把它拧紧 now turn the screw.","","game",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_22_yangyang", "[name]p1","____ Turn the screw to tighten it.","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_23_yangyang", "[name]p1","____ 来跟着箭头把螺丝拧紧","","hint",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_24_z", "","fantastic！/uuu/Umbrella 修好了！It’s fixed！","","",new String[]{"2","","ivy",""}),
                new JadeVoiceInfo("u_scene37_25_z", "","look！小精灵又出来了，it is calling the U fairies.","","",new String[]{"2","","ivy",""}),
                new JadeVoiceInfo("u_scene37_26_z", "","U 精灵，终于找到你们了！we found you!","","",new String[]{"2","","ivy",""}),
                new JadeVoiceInfo("u_scene37_27_z", "","我们可以一起回魔法学院去修复小岛吗？Can we go back to fix the island?","","",new String[]{"2","","ivy",""}),
                new JadeVoiceInfo("u_scene37_28_bigu", "","当然啦！No problem！","","",new String[]{"2","","Nora",""}),
                new JadeVoiceInfo("u_scene37_29_uncleu", "","等一下！我这里还有一张 /uuu/ uncle，叔叔，的能量卡片，要送给你们。","","",new String[]{"2","","ethan",""}),
                new JadeVoiceInfo("u_scene37_30_z", "","awesome！uncle，叔叔 thank you！","","",new String[]{"2","","ivy",""}),
                new JadeVoiceInfo("<right_awesome>", "","awesome","","response",new String[]{"","把毛放到伞上 把花放进碗里 把花捣碎 涂胶水 放螺丝 拧螺丝","合音",""}),
                new JadeVoiceInfo("<right_great>", "","great","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_good_job>", "","good job","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_yay>", "","yay","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_super>", "","super","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_thats_right>", "","that's right","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_hooray>", "","hooray","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_you_did_it>", "","you did it","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_great_job>", "","great job","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_fantastic>", "","fantastic","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_perfect>", "","perfect","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("<right_great_work>", "","great work","","response",new String[]{"","","合音",""}),
                new JadeVoiceInfo("u_scene37_game1_wrong1_yangyang", "","no no 这不是 upset cat 的毛","","response",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_game1_wrong2_yangyang", "","nope upset cat 的毛不能放在这里，要放到破洞上","","response",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_game2_wrong1_yangyang", "","not this one，这不是 ugly tree，的花","","response",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_game4_wrong1_yangyang", "","not right 这不是胶水","","response",new String[]{"","","leo",""}),
                new JadeVoiceInfo("u_scene37_game4_fail1_yangyang", "","no no，要把胶水涂在 upset cat 的毛上，try again","","response",new String[]{"","","leo",""}),
        };
    }
}
