/*
 * Supplies scene 23's voice lines as a fixed table: the constructor fills the inherited data array
 * with one JadeVoiceInfo per line, in the order written. Each entry carries a key, an optional
 * second string, subtitle text mixing Chinese and English, a category, a flag and a four-string
 * array whose third item names the speaker. Nothing is computed here.
 */
package com.obmebex.ai.obteno.game.b.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclass that only sets data and adds no fields or methods of its own.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * A new array is built on each construction, so every instance holds its own table.
     */
    public VoiceInfo(){
        // The entries keep one pattern: those with an empty category have flag false and a number
        // string (1, 2 or 3) first in the array, while the game, hint and responses entries have
        // flag true and an empty first item. The three hint entries are the only ones with
        // [name]p1 as their second field, and their text opens with a run of underscores. Keys in
        // angle brackets such as <right_bingo> sit beside file-style keys, and only <right_bingo>
        // has a non-empty second array item, game1.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_scene23_1_policebigb", "", "我们来打开档案袋看看吧。", "", "", false, new String[]{"1", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_3_policebigb", "", "咦？怎么有一些其他东西的资料混进来了。", "", "", false, new String[]{"1", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_4_policebigb", "", "你们来帮忙把蓝宝石的资料找出来吧。Can you help me find out the information about the sapphire?", "", "game", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_5_yangyang", "[name]p1", "_____来把关于蓝宝石的资料找出来。 find out the information about the sapphire.", "", "hint", true, new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("b_scene23_5a_policebigb", "", "干得不错。可是这张资料上有块地方脏了，我们来试试用魔力喷雾，把它去掉吧。Let's try using the magic spray to remove this black stain.", "", "game", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_5b_yangyang", "[name]p1", "_____来用魔力喷雾，去掉这块脏东西。use the magic spray to remove this black stain.", "", "hint", true, new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("b_scene23_6_z", "", "哦，原来这里画了一只蝴蝶 butterfly", "", "", false, new String[]{"2", "", "iris", ""}),
                new JadeVoiceInfo("b_scene23_6a_policebigb", "", "资料上说这块蓝宝石是从蓝山，/bbb/blue mountain，开采出来的，然后由蝴蝶精灵，Miss. Butterfly，亲手打磨制作。确实非常珍贵。", "", "", false, new String[]{"2", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_7_policebigb", "", "接下来我们来整理一下信息。这些是目前受到怀疑的嫌疑人，有小熊保安，mr. bear，两名蜜蜂守卫，mr. bees，还有制作蓝宝石的蝴蝶精灵，miss. butterfly", "", "", false, new String[]{"2", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_9_policebigb", "", "你们来帮忙把相关的证据，分别放在不同的嫌疑人下面吧。Please help me put the relevant evidence under different suspects.", "", "game", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_13_yangyang", "[name]p1", "_____来把相关的证据，放在嫌疑人下面。put the relevant evidence under different suspects.", "", "hint", true, new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("b_scene23_17_policebigb", "", "well done，现在看来还是，mr. bees，的嫌疑最大。", "", "", false, new String[]{"3", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_game1_wrong1_yangyang", "", "不对哦，这不是蓝宝石的资料，look carefully", "", "responses", true, new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("b_scene23_game1_wrong2_yangyang", "", "no no，这不是蓝宝石，try again", "", "responses", true, new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("b_scene23_game1_wrong3_yangyang", "", "nope，再仔细看看。", "", "responses", true, new String[]{"", "", "rowan", ""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", true, new String[]{"", "game1", "合音", ""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "responses", true, new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("b_scene23_game3_right1_policebigb", "", "Mr. bear，弄丢的保险箱钥匙 the lost key", "", "responses", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_game3_right2_policebigb", "", "mr. bees，没有检测出blackout powder的血检报告 the blood report", "", "responses", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_game3_right3_policebigb", "", "mr. bees， 送给小熊保安的黄油啤酒 butter beer", "", "responses", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_game3_right4_policebigb", "", "mr. bees，留在保险箱周围的可疑脚印 the footprints", "", "responses", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_game3_right5_policebigb", "", "miss butterfly，制作的昏迷粉末，blackout powder", "", "responses", true, new String[]{"", "", "marlow", ""}),
                new JadeVoiceInfo("b_scene23_game3_right6_policebigb", "", "miss butterfly，打磨的蓝宝石资料 info of the sapphire", "", "responses", true, new String[]{"", "", "marlow", ""}),


        };

    }
}
