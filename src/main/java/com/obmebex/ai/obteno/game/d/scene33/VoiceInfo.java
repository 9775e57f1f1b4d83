/*
 * Supplies the scene's table of voice lines: constructing the class fills the inherited data field
 * with one JadeVoiceInfo per line, built only from fixed literals. The table has two blocks:
 * narrative lines whose ids carry a step number, then reply lines grouped by game number, where
 * each group lists its correct-answer line or lines before its wrong-answer lines. A line tagged
 * game is mostly followed by a hint line from the same speaker that repeats the request. Nothing
 * here reads the table, so any lookup by id or order happens in JadeVoiceInfo or its callers.
 */
package com.obmebex.ai.obteno.game.d.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class is both a JadeVoiceInfo and a holder of an array of them; only the array stored in the
 * inherited data field carries content, and the instance's other inherited fields keep whatever
 * the parent's no-argument constructor gives them.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Java runs JadeVoiceInfo's no-argument constructor before this body, so that constructor must
     * exist, and anything it leaves in data is overwritten here. Each construction allocates a new
     * array and new entries. Ids in the table are all distinct, for example d_scene33_14_yangyang
     * and d_scene33_14a_all differ only by the letter after the step number.
     */
    public VoiceInfo () {
        // Every entry passes six arguments in one layout: an id d_scene33_ followed by a step or
        // game part and a speaker suffix, then "[name]p1" or "", the spoken text, an empty string,
        // a category ("", game, hint, story or responses), and a four-string array. In that array
        // the first slot is "" or a digit from 1 to 5 that never decreases down the narrative
        // block, the second holds a note on a few entries, the third a speaker label. Trace
        // d_scene33_4_yangyang: "[name]p1", text opening with "_____", category hint; every
        // "[name]p1" entry has such an underscore blank.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("d_scene33_1_z", "", "前面应该就是dark lake的入口了，可是怎么有些碎片把河都挡住了, the river is blocked by some broken pieces!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("d_scene33_2_dog", "", "这本来应该是一扇门，/ddd/door，我们来把它装回去看看。", "", "game", new String[]{"", "", "kelvin", ""}),
                new JadeVoiceInfo("d_scene33_3_yangyang", "[name]p1", "_____，我们来把掉下来的碎片放回去，把，door，装回去吧, let's try to put the door back together!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_4_yangyang", "[name]p1", "_____，来把碎片放回，door，上拼起来  can you put the broken pieces back together?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_5_z", "", "哇，果然是一扇门，/ddd/door！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("d_scene33_6_z", "", "门上出现了一个圆形的轨道，还有一个把手。", "", "game", new String[]{"", "一开始不要有眼睛和嘴巴", "joy", ""}),
                new JadeVoiceInfo("d_scene33_7_yangyang", "", "嗯，要不我们来试试，拉着把手，沿着轨道拖动一圈，看看会怎么样？Let's see if dragging the handle along the track helps.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_8_yangyang", "[name]p1", "______ 拖住门上的把手，沿着轨道转一圈。Can you drag the handle along the track on the door?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_9_z", "", "圆圈亮了，里面还出现了眼睛和嘴巴，原来这是一个，/ddd/duck，的头像。", "", "", new String[]{"3", "眼睛和嘴巴这时候才出来", "joy", ""}),
                new JadeVoiceInfo("d_scene33_10_dog", "", "看！duck的头动了，变成了3个钥匙孔！上面还有钻石，diamond，的图案。", "", "", new String[]{"3", "", "kelvin", ""}),
                new JadeVoiceInfo("d_scene33_11_yangyang", "", "嗯，我们可能需要找到3把，带，diamond，的钥匙。We are going to need three diamond keys.", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_12_z", "", "咦？你们看！Look! 水底下好像有些亮晶晶的东西！Something's sparkling underwater!", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("d_scene33_14_yangyang", "", "有可能是钥匙，我潜到水底去看看吧。", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_14a_all", "", "好！", "", "", new String[]{"3", "", "joy&kelvin&王小明", ""}),
                new JadeVoiceInfo("d_scene33_25_yangyang", "", "我先来穿上潜水的装备。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_26_yangyang", "", "你能帮我找到潜水衣吗？can you find a diving suit for me?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_27_yangyang", "[name]p1", "_____来帮我找到潜水衣 help me find the diving suit!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_28_yangyang", "", "接下来帮我找到潜水镜吧, now I need a pair of diving goggles.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_29_yangyang", "[name]p1", "_____帮我找到潜水镜, can you find the diving goggles for me?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_30_yangyang", "", "再帮我穿上脚蹼吧。Next，the diving fins.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_31_yangyang", "[name]p1", "_____帮我穿上脚蹼。Can you help me put on the diving fins?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_32_yangyang", "", "最后，我还需要氧气瓶, finally, I still need a scuba tank.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_33_yangyang", "[name]p1", "_____最后给我氧气瓶, can you give me the scuba tank?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_34_z", "", "太棒了！装备都穿好了，阳阳加油！", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("d_scene33_34a_yangyang", "", "嗯！", "", "", new String[]{"4", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_35_yangyang", "[name]p1", "_____，来点一点帮我移动，找到3把，diamond，的钥匙， can you help me move around to find three diamond keys?", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_36_yangyang", "[name]p1", "_____，点一点屏幕，帮我找到3把，diamond，的钥匙， tap to help me move around and find three diamond keys.", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_36a_yangyang", "", "yay！成功！", "", "story", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_37_yangyang", "", "钥匙都拿到了！", "", "", new String[]{"5", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_38_z", "", "好棒，门打开了。", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("d_scene33_39_yangyang", "", "看！开门的钥匙，变成了一张，/ddd/diamond， 钻石的能量卡片！a diamond energy card.", "", "", new String[]{"5", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_40_z", "", "真不错！diamond 钻石。", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("d_scene33_41_dog", "", "dark lake，的入口开启了，我们进去吧。", "", "", new String[]{"5", "", "kelvin", ""}),

                new JadeVoiceInfo("d_scene33_game4_suit_yangyang", "", "潜水衣 diving suit", "", "responses", new String[]{"", "穿潜水衣", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game4_wrong1_yangyang", "", "nope，这不是潜水衣，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game4_wrong2_yangyang", "", "no no，潜水衣不是这个样子的，try again", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("d_scene33_game5_goggles_yangyang", "", "潜水镜 diving goggles", "", "responses", new String[]{"", "带潜水镜", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game5_wrong1_yangyang", "", "nope，这不是潜水镜，look again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game5_wrong2_yangyang", "", "no no，潜水镜不是这样的，再想想", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("d_scene33_game6_fins_yangyang", "", "脚蹼 diving fins", "", "responses", new String[]{"", "带脚蹼", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game6_wrong1_yangyang", "", "不对哦，这不是脚蹼，再看看", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game6_wrong2_yangyang", "", "no no，这是鞋子，不是脚蹼，try again", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("d_scene33_game7_tank_yangyang", "", "氧气瓶 scuba tank", "", "responses", new String[]{"", "带氧气瓶", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game7_wrong1_yangyang", "", "不对哦，这是书包，try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game7_wrong2_yangyang", "", "no no，这不是氧气瓶，look carefully", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("d_scene33_game8_key1_all", "", "first diamond key", "", "responses", new String[]{"", "拿到钥匙", "合音", ""}),
                new JadeVoiceInfo("d_scene33_game8_key2_all", "", "second diamond key", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("d_scene33_game8_key3_all", "", "third diamond key", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("d_scene33_game8_wrong1_yangyang", "", "不对哦，这把钥匙上没有钻石，diamond", "", "responses", new String[]{"", "找到不是钻石的钥匙", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game8_wrong2_yangyang", "", "not this one", "", "responses", new String[]{"", "其他东西", "adam", ""}),
                new JadeVoiceInfo("d_scene33_game8_wrong3_yangyang", "", "no no，要找带钻石，diamond，的钥匙。", "", "responses", new String[]{"", "其他东西", "adam", ""}),
		};
    }
}
