/*
 * Builds the scene21 voice-line table. The constructor of this JadeVoiceInfo subclass fills the
 * inherited data array with one JadeVoiceInfo per line, each keyed by a "g_scene21_..." id.
 * Dialogue entries carry text in Chinese and English. The fifth argument sorts the entries into
 * the values "", "game", "hint" and "responses". Entries are kept in the listed order, with no
 * sorting or de-duplication.
 */
package com.obmebex.ai.obteno.game.g.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction builds a fresh array, so two instances do not share one array.
     */
    public VoiceInfo() {
        // Hint entries put "[name]" or another key in brackets in the second argument. For
        // example, g_scene21_13 names g_scene21_12 there and repeats its text. The four freshgrass
        // responses share the same text and differ only by key.
        this.data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("g_scene21_6_z", "", "这里就是制作干草的地方了。Let's make some hay!", "", "", new String[]{"2", "", "nora", ""}),
            new JadeVoiceInfo("g_scene21_7_yangyang", "", "好的！图纸上说，两把青草可以做出一把干草，两把干草又可以做成一个干草卷。", "", "", new String[]{"2", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_7a_z", "", "look！上面的袋子里有青草！grass！", "", "", new String[]{"2", "", "nora", ""}),
            new JadeVoiceInfo("g_scene21_9_yangyang", "p1[name]p2", "嗯，______来把装着青草，grass，的袋子，拖到圆形的台子上吧 let's find the bag of fresh grass.", "", "game", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_10_yangyang", "[name]p1", "______来把装着，grass，的袋子，拖到圆形的台子上, drag the bag of fresh grass on the ground!", "", "hint", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_12_yangyang", "", "再来一次, let's do it again", "", "game", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_13_yangyang", "[g_scene21_12_yangyang]", "再来一次, let's do it again", "", "hint", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_14_z", "", "yay，做出了一把干草。", "", "game", new String[]{"", "", "nora", ""}),
            new JadeVoiceInfo("g_scene21_15_yangyang", "", "我们再做出更多干草吧 let's make more hay.", "", "game", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_16_yangyang", "[name]p1", "______继续用青草做出干草吧, let's make another bundle of dry grass with fresh grass!", "", "hint", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_17_z", "", "awesome，a hay bale", "", "game", new String[]{"", "", "nora", ""}),
            new JadeVoiceInfo("g_scene21_18_yangyang", "", "再做一个干草卷吧, let‘s make another hay bale", "", "game", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_19_yangyang", "[name]p1", "_____继续做出第二个干草卷, make another hay bale", "", "hint", new String[]{"", "", "owen", ""}),
            new JadeVoiceInfo("g_scene21_20_z", "", "great！We did it！", "", "", new String[]{"3", "", "nora", ""}),
            new JadeVoiceInfo("g_scene21_game1_freshgrass1_all", "", "/ggg/grass", "", "responses", new String[]{"", "每次选中青草的袋子都报语音", "合音", ""}),
            new JadeVoiceInfo("g_scene21_game1_freshgrass2_all", "", "/ggg/grass", "", "responses", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("g_scene21_game1_freshgrass3_all", "", "/ggg/grass", "", "responses", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("g_scene21_game1_freshgrass4_all", "", "/ggg/grass", "", "responses", new String[]{"", "", "合音", ""}),
        };
    }

}
