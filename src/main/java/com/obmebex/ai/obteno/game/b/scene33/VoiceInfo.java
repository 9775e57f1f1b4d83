/*
 * Builds the voice line table for one scene: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, one per clip id. Story lines carry step labels "1" through "6" (including
 * "3a") in ascending array order. The prompt and hint for the life-cycle ordering game sit between
 * steps "2" and "3", and the per-stage answers and wrong-placement replies close the array.
 * Nothing else in the class reads or changes the array.
 */
package com.obmebex.ai.obteno.game.b.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods of its own, so every behaviour beyond this table comes from
 * JadeVoiceInfo.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Java runs the implicit no-argument superclass constructor before this body, so the
     * assignment below replaces whatever data that constructor leaves. Each new VoiceInfo builds
     * its own fresh array, and an entry's index is its position in the literal, so inserting a
     * line shifts every later index.
     */
    public VoiceInfo() {
        // Each entry passes an id, a template, a text, an always-empty fourth string, a category,
        // a flag and a four-slot array holding a step label, a stage note, a speaker label and an
        // always-empty last slot. Only the two entries whose text holds a "_____" blank carry a
        // template containing [name], for example "p1[name]p2" on the game prompt. The flag is
        // true exactly when the category is "game", "hint" or "responses", and those entries leave
        // the step label empty. The four wrong replies follow the stage order eggs, caterpillar,
        // chrysalis, butterfly, matching the four answer entries above them.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("b_scene33_2_yangyang", "", "大家快看，look! 丢失的蓝宝石就在树干上！", "", "", false, new String[]{"1", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_3_z", "", "是 Miss. Butterfly!", "", "", false, new String[]{"1", "", "mira", ""}),
                new JadeVoiceInfo("b_scene33_3a_policebigb", "", "Miss. Butterfly! 你偷窃了蓝宝石，现在人赃并获，你还有什么话说。", "", "", false, new String[]{"1", "", "barry", ""}),
                new JadeVoiceInfo("b_scene33_3b_butterfly", "", "哼！这颗蓝宝石，本来就是我们蝴蝶家族的宝贝。", "", "", false, new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_4_butterfly", "", "我们，butterfly，的一生，", "", "", false, new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_4a_butterfly", "", "要经历从虫卵变成毛毛虫，", "", "", false, new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_4b_butterfly", "", "再结成茧，", "", "", false, new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_4c_butterfly", "", "最后才变成蝴蝶，", "", "", false, new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_4d_butterfly", "", "这些都要靠蓝宝石滋养的生命之树，给我们提供食物。", "", "", false, new String[]{"1", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_5_z", "", "哇！原来，butterfly，的一生要经历这么多个阶段。阳阳，我们把它记下来，带回魔法学院吧。", "", "", false, new String[]{"2", "", "mira", ""}),
                new JadeVoiceInfo("b_scene33_9_yangyang", "p1[name]p2", "嗯，_____ 来试一试，按照, butterfly, 的生长过程，把不同阶段的，butterfly, 放进我这个卷轴上对应的数字圆圈里。Let's put the different stages of butterfly into the circles according to their life cycle.", "", "game", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_10_yangyang", "[name]p1", "_____来把，butterfly，的不同阶段, 放进对应的数字圆圈里。Put the different stages of butterfly into the circles according to their life cycle.", "", "hint", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_10_a_yangyang", "", "butterfly的生长过程是： 虫卵 eggs，毛毛虫 caterpillar，蛹 chrysalis，蝴蝶 butterfly", "", "", false, new String[]{"3", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_11_z", "", "that's great! 卷轴做好了。", "", "", false, new String[]{"3", "", "mira", ""}),
                new JadeVoiceInfo("b_scene33_14_butterfly", "", "但是后来蓝宝石被人偷走了。生命之树不再开花。我们就没有食物了，所以我才要把蓝宝石拿回来。", "", "", false, new String[]{"3a", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_14a_z", "", "咦？大小B精灵，你们怎么来了？", "", "", false, new String[]{"4", "", "mira", ""}),
                new JadeVoiceInfo("b_scene33_14b_fairybigb", "", "是大B警官通知我们，说丢失的蓝宝石找到了。我都不知道，这颗蓝宝石竟然还有这样的来历。", "", "", false, new String[]{"4", "", "周宁", ""}),
                new JadeVoiceInfo("b_scene33_15_fairybigb", "", "既然是这样，我现在就将这颗蓝宝石送还给蝴蝶家族。", "", "", false, new String[]{"4", "", "周宁", ""}),
                new JadeVoiceInfo("b_scene33_15_a_butterfly", "", "真的吗？那太感谢了！Thank you！", "", "", false, new String[]{"4", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_15_aa_butterfly", "", "我把这张写了我的名字，/bbb/butterfly， 蝴蝶，的能量卡片送给你们。", "", "", false, new String[]{"4", "", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_15_g_z", "", "butterfly 蝴蝶, Very nice!", "", "", false, new String[]{"4", "", "mira", ""}),
                new JadeVoiceInfo("b_scene33_18_butterfly", "", "大B警官，我知道偷东西是不对的。我跟你们回警察局。", "", "", false, new String[]{"5", "说完以后来一辆警车把butterfly和警察接走", "Clara", ""}),
                new JadeVoiceInfo("b_scene33_21_fairybigb", "", "我们也一起回魔法学院吧。", "", "", false, new String[]{"6", "", "周宁", ""}),
                new JadeVoiceInfo("b_scene33_22_all", "", "yay！let's go.", "", "", false, new String[]{"6", "", "ollie&mira", ""}),
                new JadeVoiceInfo("b_scene33_game1_eggs", "", "虫卵 eggs", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_caterpillar", "", "毛毛虫 caterpillar", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_chrysalis", "", "蛹 chrysalis", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_butterfly", "", "蝴蝶 butterfly", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_wrong1_yangyang", "", "不对哦，虫卵 eggs，应该是第一个生长阶段，再看看", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_wrong2_yangyang", "", "no no，这是毛毛虫 caterpillar，应该在第二个生长阶段，try again", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_wrong3_yangyang", "", "nope，蛹 chrysalis，是蝴蝶的第3个生长阶段，look closer", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_wrong4_yangyang", "", "不对哦，蝴蝶 butterfly，应该是最后长成的样子，再想一想吧", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_fail1_yangyang", "", "no no，要把图片放进对应生长过程的圆圈里，try again", "", "responses", true, new String[]{"", "", "ollie", ""}),
                new JadeVoiceInfo("b_scene33_game1_fail2_yangyang", "", "不对哦，图片不能放在里，再看看", "", "responses", true, new String[]{"", "", "ollie", ""}),
        };
    }
}
