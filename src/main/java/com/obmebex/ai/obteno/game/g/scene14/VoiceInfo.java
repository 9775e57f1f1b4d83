/*
 * Builds the scene14 table of dialogue rows. Each JadeVoiceInfo row holds a key, a name pattern,
 * the spoken text, an empty fourth string, a tag and a four-string array whose last slot is always
 * empty. The constructor is the only code here, and it fills the inherited data array. The rows
 * run in this order: story lines, one game line and its hint, pick and put responses for eight
 * toys, and three replies for a toy dropped in the wrong vase.
 */
package com.obmebex.ai.obteno.game.g.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Although it is a subclass, the rows it stores in data are plain JadeVoiceInfo objects, not
 * VoiceInfo instances.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The fifth string sorts the rows into four groups: empty for story lines, game for the line
     * that opens the task, hint for its prompt, and responses for feedback. Story rows carry 1 in
     * the first array slot before the task (keys 1 to 1c) and 2 after it (keys 5 to 10). Tagged
     * rows leave that slot empty.
     */
    public VoiceInfo() {
        // The second string marks where the blank of underscores sits in the text. g_scene14_4
        // starts with the blank and uses [name]p1, while g_scene14_3 has words before the blank
        // and uses p1[name]p2; rows without a blank leave the pattern empty. Pick and put rows
        // come in pairs per toy, with two toys per letter: G grapes and garlic, A ant and apple, F
        // fox and fig, B butterfly and banana. The pick text gives the sound and the put text
        // gives the capital letter. The third array slot follows the key suffix: _z, _yangyang,
        // _gardener and _all each map to a single label.
        this.data = new JadeVoiceInfo[] {
        		
                new JadeVoiceInfo( "g_scene14_1_z", "", "怎么又是一堵墙？Another wall?", "", "", new String[] { "1"	,"","lily",	"" } ),
                new JadeVoiceInfo( "g_scene14_1a_yangyang", "", "look，地上有一些玩具。", "", "", new String[] { "1"	,"","ben",	"" } ),
                new JadeVoiceInfo( "g_scene14_1b_z", "", "嗯，墙上还有空的字母花瓶。", "", "", new String[] { "1"	,"","lily",	"" } ),
                new JadeVoiceInfo( "g_scene14_1c_z", "", "咦？阳阳你看，这个apple的玩具，可以放进带字母A的花瓶里。", "", "", new String[] { "1"	,"动画演示一下","lily",	"" } ),
                
                new JadeVoiceInfo( "g_scene14_3_yangyang", "p1[name]p2", "哦，我知道了，_____来把地上的这些玩具，按照打头的字母，放进墙上的花瓶里试试吧 Let’s try putting these toys into the vases on the wall.", "", "game", new String[] { "", "vases 现在是英式读法，最好改成美式的", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene14_4_yangyang", "[name]p1", "_____把地上的玩具，按照打头字母，放到墙上的花瓶里 Put the toys into the correct vases.", "", "hint", new String[] { "", "", "ben",	"" } ),
                new JadeVoiceInfo( "g_scene14_5_z", "", "wow，墙壁打开了！", "", "", new String[] { "2"	,"","lily",	"" } ),
                new JadeVoiceInfo( "g_scene14_6_yangyang", "", "太好了，里面就是花园 garden。", "", "", new String[] { "2"	,"","ben",	"" } ),
                new JadeVoiceInfo( "g_scene14_7_gardener", "", "你们好，我是负责打理花园，garden，的园丁。你们是来找丰收女神的吧。", "", "", new String[] { "2"	,"","王先生",	"" } ),
                
                new JadeVoiceInfo( "g_scene14_8_yangyang", "", "是的，园丁爷爷。她在这里吗？Is she here?", "", "", new String[] { "2"	,"重音","ben",	"" } ),
                new JadeVoiceInfo( "g_scene14_9_gardener", "", "她一会就回来, 你们在这里等她的时候，可以帮我在，garden，种一些花吗？", "", "", new String[] { "2"	,"","王先生",	"" } ),
                new JadeVoiceInfo( "g_scene14_10_z", "", "Of course!", "", "", new String[] { "2"	,"","lily",	"" } ),
                
                new JadeVoiceInfo( "g_scene14_game1_grapespick_all", "", "/ggg/ grapes", "", "responses", new String[] { "", "拿起来", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_grapesput_all", "", "G grapes", "", "responses", new String[] { "", "对的放进去", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_garlicpick_all", "", "/ggg/ garlic", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_garlicput_all", "", "G garlic", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_antpick_all", "", "/aaa/ ant", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_antput_all", "", "A ant", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_applepick_all", "", "/aaa/ apple", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_appleput_all", "", "A apple", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_foxpick_all", "", "/fff/ fox", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_foxput_all", "", "F fox", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_figpick_all", "", "/fff/ fig", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_figput_all", "", "F fig", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_butterflypick_all", "", "/bbb/ butterfly", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_butterflyput_all", "", "B butterfly", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_bananapick_all", "", "/bbb/ banana", "", "responses", new String[] { "", "", "合音","" } ),
                new JadeVoiceInfo( "g_scene14_game1_bananaput_all", "", "B banana", "", "responses", new String[] { "", "", "合音","" } ),
                
                
                new JadeVoiceInfo( "g_scene14_game1_wrong1_yangyang", "", "不对哦，玩具不能放在这里，try another one", "", "responses", new String[] { "", "", "ben","" } ),
                new JadeVoiceInfo( "g_scene14_game1_wrong2_yangyang", "", "no no，这里放不进去，look carefully", "", "responses", new String[] { "", "", "ben","" } ),
                new JadeVoiceInfo( "g_scene14_game1_wrong3_yangyang", "", "nope，要把玩具放进对应字母的花瓶里，try harder", "", "responses", new String[] { "", "", "ben","" } ),

        
        
        };
    }
}
