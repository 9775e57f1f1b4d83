/*
 * Holds scene 12's twenty voice entries: twelve numbered story lines, five <right_...> cheers and
 * three game2 path responses.
 */
package com.obmebex.ai.obteno.game.l.scene12;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        // The fifth argument groups the entries. Prompts are marked game, repeated prompts hint
        // and feedback responses; plain dialogue leaves it empty. Each game or hint entry that
        // sets [name]p1 begins its text with a run of underscores. In the trailing array, plain
        // dialogue puts 1, 2 or 3 in the first string, and every grouped entry leaves it empty.
        // The second string holds notes: the flag is to appear with l_scene12_6a_z, and
        // <right_great> is spoken after each house is cleaned. The game2 responses reject the
        // barber shop and flower shop paths, and the last one names the library.
        data = new JadeVoiceInfo[]{
        		new JadeVoiceInfo("l_scene12_1_z", "", "咦？这里有3条路，小瓢虫， lady bug，你知道哪条路是到图书馆，library的吗？", "", "", new String[]{
                        "1", "", "Lena", ""}),
        		new JadeVoiceInfo("l_scene12_1a_ladybug", "", "嗯。。。。", "", "", new String[]{
        				"1", "", "李小青", ""}),
        		new JadeVoiceInfo("l_scene12_2_ladybug", "", "我记得 library 的房子上写着 /lll/ library", "", "", new String[]{
        				"1", "", "李小青", ""}),
        		new JadeVoiceInfo("l_scene12_3_ladybug", "", "可是这些房子怎么都被喷上了墨汁，看不到字了呀。", "", "", new String[]{
        				"1", "", "李小青", ""}),
        		new JadeVoiceInfo("l_scene12_3a_yangyang", "", "别怕，我们来把这些墨汁都清理掉吧。Let's wipe away the ink.", "", "game", new String[]{
        				"", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_4_yangyang", "[name]p1", "______我们一起来试一试，把这些房子上的墨汁擦干净吧。Let's clean the ink on these houses!", "", "game", new String[]{
        				"", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_5_yangyang", "[name]p1", "______来把这些房子上的墨汁擦干净。clean up the ink on the houses.", "", "hint", new String[]{
        				"", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_6_z", "", "yay！墨汁都擦掉了。", "", "", new String[]{
        				"2", "", "Lena", ""}),
        		new JadeVoiceInfo("l_scene12_6a_z", "", "现在来找找，哪座房子是/lll/library。Can you find the library? 它的第一个字母是L。", "", "game", new String[]{
        				"", "小旗子要出来", "Lena", ""}),
        		new JadeVoiceInfo("l_scene12_7_yangyang", "[name]p1", "_____来试一试拖动小旗子，帮我们找到去library的路吧。Can you drag the flag and lead us to the Library?", "", "game", new String[]{
        				"", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_8_yangyang", "[name]p1", "_____来拖动小旗子，找到去library的路。Drag the flag along the path that leads to the library!", "", "hint", new String[]{
        				"", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_9_z", "", "yay！我们快去吧！", "", "", new String[]{
        				"3", "", "Lena", ""}),
        		new JadeVoiceInfo("<right_great>", "", "great", "", "responses", new String[]{
        				"", "擦干净每座房子之后说", "合音", ""}),
        		new JadeVoiceInfo("<right_yay>", "", "yay", "", "responses", new String[]{
        				"", "", "合音", ""}),
        		new JadeVoiceInfo("<right_super>", "", "super", "", "responses", new String[]{
        				"", "", "合音", ""}),
        		new JadeVoiceInfo("<right_well_done>", "", "well done", "", "responses", new String[]{
        				"", "", "合音", ""}),
        		new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[]{
        				"", "", "合音", ""}),
        		//game_2阳阳反馈
        		new JadeVoiceInfo("l_scene12_game2_barber_yangyang", "", "不对哦，这是通往理发店，barber shop的路，try again", "", "responses", new String[]{
        				"", "路不要重读", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_game2_flower_yangyang", "", "no no ，这是去花店，flower shop的路，try another path", "", "responses", new String[]{
        				"", "", "Theo", ""}),
        		new JadeVoiceInfo("l_scene12_game2_library_all", "", "library 图书馆", "", "responses", new String[]{
        				"", "", "合音", ""}),
        };
    }
}
