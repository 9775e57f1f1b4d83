/*
 * Holds the scene's spoken lines as JadeVoiceInfo entries, which the constructor stores in the
 * inherited data array. Narrative lines run in id order from x_scene26_1_z to x_scene26_33_all,
 * with three pairs of game and hint prompts placed among them. The table ends with short response
 * clips: the letters b, o and x, and two retry lines for the dice. The text mixes Chinese and
 * English and may contain /xx/ markers, which are kept verbatim.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Speaker names in slot 2 differ from the id suffixes: yangyang entries use adam, z uses joy, bigx
 * uses benny and smallx uses dora. Each all entry lists several names joined by &. The three
 * letter clips use 合音 as speaker and carry the response tag.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Builds the whole table in one array literal, so each new VoiceInfo holds all forty entries
     * in the order written here.
     */
    public VoiceInfo() {
        // Each entry takes, in order: the id, a second string, the text, two empty strings, a tag
        // and a four-slot array. Untagged lines put a number from 1 to 5 in slot 0, rising with
        // the id: 1 through 5 give 1, 8 to 10 give 2, 13 and 14 give 3, 15 to 21 give 4, and 24 to
        // 33 give 5. Entries tagged game or hint leave slot 0 empty, use [name]p1 as the second
        // string and start their text with _____. The pairs are 6/7 for b-o-x, 11/12 for the key
        // block and 22/23 for the dice.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene26_1_z", "", "啊！终于跑出来了，刚才的 /xx/t-rex 真吓人！That was really scary!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_1a_yangyang", "", "Look！地上有一张，/xx/t-rex，霸王龙，的能量卡片。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_1b_z", "", "真是意外之喜！T-rex，霸王龙！", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_2_bigx", "", "现在可以把这个 /xx/box 打开了。Now let's open this box.", "", "", new String[]{"1", "", "benny", ""}),
                new JadeVoiceInfo("x_scene26_3_z", "", "咦？盒子上出来了按钮，还有字母。The box has buttons and letters.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_4_z", "", "这些字母会变化。可能是要输入密码。Maybe we need to enter a password.", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_5_yangyang", "", "嗯，要不我们试试输入，box", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_6_yangyang", "[name]p1", "_____ 按一按按钮，让字母变成，b-o-x box. Press the buttons to make the letters b-o-x.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_7_yangyang", "[name]p1", "_____ 按按钮让盒子上变成，b-o-x box. Press the buttons to spell out b-o-x.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_8_z", "", "yay 打开了！It opened!", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_9_z", "", "里面怎么还有一个 box？这些小木块是做什么的？What are these wooden blocks for?", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_10_smallx", "", "我知道，这是个积木锁，要移动积木，把带钥匙图案的那块移到出口，就能打开了。It is a puzzle lock.", "", "", new String[]{"2", "", "dora", ""}),
                new JadeVoiceInfo("x_scene26_11_yangyang", "[name]p1", "_____ 来把钥匙图案的积木，移动到最下面的出口。Let's move the key block to the exit.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_12_yangyang", "[name]p1", "_____ 移动钥匙图案的积木到下面的出口。Move the key block to the exit.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_13_z", "", "Wonderful！/xx/box 打开了！The box opened!", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_14_z", "", "Wow~ 是一块宝石。It's a gem. 好漂亮呀！So beautiful!", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_15_yangyang", "", "这就是大家要找的宝物吗？Is this the treasure everyone was looking for?", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_16_bigx", "", "嗯，有可能。据说 /xx/ jinx 小镇以前有个宝石矿场，会开采出很多漂亮的矿石，这块宝石可能就是那个时候留下来的。", "", "", new String[]{"4", "", "benny", ""}),
                new JadeVoiceInfo("x_scene26_17_smallx", "", "哈哈，迷路的森林也没有传说中那么可怕嘛。The Lost Forest isn't as scary as the rumors say.", "", "", new String[]{"4", "", "dora", ""}),
                new JadeVoiceInfo("x_scene26_18_yangyang", "", "没错，森林里因为地磁场太强让指南针失灵了，所以很难辨别方向。", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_19_yangyang", "", "但是我们用了沿路做记号的方式，没有在已经走过的路上打转，所以就不会迷路了。", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_20_z", "", "yay！第一个倒霉事件已经查清楚了，我们快去看看下一个吧。let's check the next one!", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_21_all", "", "okay！", "", "", new String[]{"4", "", "adam&dora&benny", ""}),
                new JadeVoiceInfo("x_scene26_22_yangyang", "[name]p1", "_____ 来点一点，把色子转到，/xx/six. Tap the dice to get six.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_23_yangyang", "[name]p1", "_____ 来点一点色子，把它转到，/xx/six. Let's tap the dice to get six.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_24_z", "", "yay！Six！", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_25_smallx", "", "书上说，第二个倒霉事件是，昏睡的洞穴。The sleepy cave.", "", "", new String[]{"5", "", "dora", ""}),
                new JadeVoiceInfo("x_scene26_26_bigx", "", "哦，这个洞穴我知道，传说里面有一种珍贵的宝石，但是进去找宝石的人，都会在半路昏睡过去。", "", "", new String[]{"5", "", "benny", ""}),
                new JadeVoiceInfo("x_scene26_27_yangyang", "", "嗯。。。。会不会是洞里的空气有问题？", "", "", new String[]{"5", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_28_bigx", "", "很有可能。", "", "", new String[]{"5", "", "benny", ""}),
                new JadeVoiceInfo("x_scene26_29_smallx", "", "我听说以前挖矿的人会点燃一种安全灯，通过火苗的样子来看空气有没有问题。", "", "", new String[]{"5", "", "dora", ""}),
                new JadeVoiceInfo("x_scene26_30_bigx", "", "好，那我们用蜡烛，candle，来做一盏安全灯吧。", "", "", new String[]{"5", "", "benny", ""}),
                new JadeVoiceInfo("x_scene26_31_z", "", "great idea！", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("x_scene26_32_smallx", "", "附近的小蜜蜂，bees 会做蜂蜡，/xx/wax，我们可以问他们借一点来做蜡烛。", "", "", new String[]{"5", "", "dora", ""}),
                new JadeVoiceInfo("x_scene26_33_all", "", "okay！", "", "", new String[]{"5", "", "adam&joy", ""}),
                new JadeVoiceInfo("<b>", "", "b", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<o>", "", "o", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<x>", "", "x", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_scene26_game3_wrong1_yangyang", "", "哎呀，不是 six，try again", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene26_game3_wrong2_yangyang", "", "没转到 six，再来一次", "", "response", new String[]{"", "", "adam", ""})
        };
    }
}
