/*
 * Holds the scene's spoken lines as seven rows in the inherited data array, set in the
 * constructor. Each row has a key, a pattern column such as [name]p1 that is filled only where the
 * text has a _____ blank, the bilingual text, a category such as game, hint or response, and a
 * five-element string array. ZScene18World plays them by key: z_scene18_1_bigz when the touch
 * stage starts, z_scene18_2_yangyang as its hint, and z_scene18_3a_yangyang and
 * z_scene18_3b_yangyang as the find stage's opening line and idle prompt.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {    
        new JadeVoiceInfo("z_scene18_1_bigz", "", "我们到了，来把它们放下来吧。Let's help them down.", "", "game", new String[] { "", "", "mira", "", "" }),  
        new JadeVoiceInfo("z_scene18_2_yangyang", "[name]p1", "_____ 把4只，zebras，放到栏杆里。Put the four zebras inside the fence.", "", "hint", new String[] { "", "", "tobin", "", "" }),  
        new JadeVoiceInfo("z_scene18_3_z", "", "咦？那里有只 zebra，和其他的都不一样，它头上有角。That zebra looks different.", "", "", new String[] { "2", "", "lena", "", "" }),  
        new JadeVoiceInfo("z_scene18_3a_yangyang", "p1[name]p2", "我也看到了，_____ 你能把头上有角的 zebra 找出来吗？Can you find the special zebra?", "", "game", new String[] { "", "", "tobin", "", "" }),  
        new JadeVoiceInfo("z_scene18_3b_yangyang", "[name]p1", "_____ 把头上有角的那只zebra 找出来。 Find the special zebra.", "", "hint", new String[] { "", "", "tobin", "", "" }),  
        new JadeVoiceInfo("z_scene18_4_bigz", "", "嗯，这只 zebra 很特别，你们和我一起把它的信息记录下来吧。", "", "", new String[] { "3", "", "mira", "", "" }),  
        new JadeVoiceInfo("<zebra_en>", "", "zebra", "", "response", new String[] { "", "把zebra从车上拿下来", "合音", "", "" }),  
        };
    }

}
