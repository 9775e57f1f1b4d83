/*
 * Builds the voice-line table for scene 15 by filling, in the constructor, the data array
 * inherited from JadeVoiceInfo. Each entry holds a key, a template field, the line's text, a
 * category that is empty, game, hint or responses, and a four-string array. Lookup and playback
 * belong to JadeVoiceInfo; this class only sets the order and contents of the entries.
 */
package com.obmebex.ai.obteno.game.i.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no members of its own; its only behavior is the constructor filling data.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Allocates a new array on each construction, so each instance starts with its own table.
     */
    public VoiceInfo() {
        // Only entries with a p1[name]p2 or [name]p1 template have a run of underscores in their
        // text. The first string of each array is 1, 2, 3 or 4 on every line with an empty
        // category, rising in step with the key order. It is empty on every game, hint and
        // responses line. The third string is a name label, with & joining two labels on group
        // lines. The last three entries use the keys <i>, <g> and <h> with single-letter text.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene15_20_yangyang", "",
                        "展示柜里，怎么会有，itchy flower，的粉末呢？会不会是小偷留下的？", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("i_scene15_21_bigi", "", "嗯，有可能！It's possible", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_22_bigi", "",
                        "我这里有一本植物百科，我们来查查看痒痒花 itchy flower 一般生长在哪里，可能会有小偷的线索。", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_23_bigi", "",
                        "这是书的目录，你们看！每个章节的后面都有页码，可以让我们快速找到那个章节。它就像是一本书的地图一样，帮助你在书里面找到方向。", "", "", new String[]{"1", "配个泡泡", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_23a_bigi", "",
                        "/iii/itchy flower 的第一个字母是i，所以我们要在目录上找到 i 的那一章。", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_23b_yangyang", "p1[name]p2",
                        "好的！______来试试在目录上，找到字母i的章节吧. Let's find chapter i in the table of contents.", "", "game", new String[]{"", "鼻子很塞", "adam", ""}),
                new JadeVoiceInfo("i_scene15_24_yangyang", "[name]p1",
                        "______在目录上找到字母i的那一章。find chapter i in the table of contents.", "", "hint", new String[]{"", "鼻子很塞", "adam", ""}),
                new JadeVoiceInfo("i_scene15_25_bigi", "",
                        "找到了，你们看，这就是 itchy flower，百科上说它只生长在蜥蜴岛 /iii/iguana island.", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_30a_yangyang", "",
                        "那我们赶紧去那里调查一下吧 。Let's go to iguana island for further investigation.", "", "", new String[]{"2", "鼻子很塞", "adam", ""}),
                new JadeVoiceInfo("i_scene15_31_all", "", "嗯，好的！", "", "", new String[]{"3", "", "joy&charlie", ""}),
                new JadeVoiceInfo("i_scene15_33_smalli", "",
                        "我要留下来协助警方调查，等处理完再去跟你们会合吧。", "", "", new String[]{"3", "", "王小明", ""}),
                new JadeVoiceInfo("i_scene15_34_bigi", "",
                        "好的。我之前去过 iguana island，这是小岛的传送令牌。要给上面的iguana图案，涂上正确的颜色，就可以使用了。", "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_34a_bigi", "",
                        "我已经做好了标记，你们能帮忙给iguana图案涂上颜料吗？", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_35_yangyang", "p1[name]p2",
                        "没问题，_____来按照大i精灵的标记，给iguana图案涂色吧。Can you colour the iguana picture?", "", "game", new String[]{"", "鼻子很塞", "adam", ""}),
                new JadeVoiceInfo("i_scene15_36_yangyang", "[name]p1",
                        "_____按照标记，打开颜料瓶，给iguana图案涂色。Let's colour the iguana picture.", "", "hint", new String[]{"", "鼻子很塞", "adam", ""}),
                new JadeVoiceInfo("i_scene15_37_bigi", "", "Good job！", "", "", new String[]{"4", "", "charlie", ""}),
                new JadeVoiceInfo("i_scene15_38_all", "", "let's go！", "", "", new String[]{"4", "", "adam&joy", ""}),
                new JadeVoiceInfo("i_scene15_game1_wrong1_yangyang", "", "no no, try again", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene15_game1_wrong2_yangyang", "", "这不是字母i的那一章，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("i_scene15_game1_wrong3_yangyang", "", "nope，要找到字母i的那一章", "", "responses", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<g>", "", "g", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<h>", "", "h", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }
}
