/*
 * Lists scene18's thirteen voice lines: seven story lines keyed s_scene18_N and six short replies
 * keyed in angle brackets. Each entry holds a key, an optional pattern, subtitle text, a group
 * field and a four-slot extra array whose third slot names the speaker. The two Yang Yang prompts
 * carry patterns with a [name] marker, and their text holds an underscore blank. SScene18World
 * plays s_scene18_3_smalls, s_scene18_5_yangyang and s_scene18_6_yangyang by key during the
 * puzzle.
 */
package com.obmebex.ai.obteno.game.s.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        // The fifth field groups the entries: game for the two puzzle instructions, hint for the
        // repeatable prompt, response for the six replies, and empty for the rest.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("s_scene18_1_smalls", "","里面就是空间站。Space station." ,"","",new String[] { "1", "", "nora", "" }),
				new JadeVoiceInfo("s_scene18_3_smalls", "","来把墙上的部件，放到舱门上拼起来，解开安全锁。Let's complete the puzzles on the door." ,"","game",new String[] { "", "", "nora", "" }),
				new JadeVoiceInfo("s_scene18_5_yangyang", "p1[name]p2","好，_____把墙壁上的部件，放到舱门上拼起来。 Put the puzzles together!" ,"","game",new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("s_scene18_6_yangyang", "[name]p1","____把墙壁上的部件，放到舱门上拼起来。 Let’s put the puzzles together!" ,"","hint",new String[] { "", "", "leo", "" }),
				new JadeVoiceInfo("s_scene18_7_z", "","yay！拼好了！是飞船，spaceship" ,"","",new String[] { "2", "", "ivy", "" }),
				new JadeVoiceInfo("s_scene18_9_smalls", "","我们现在就进入空间站，space station。" ,"","",new String[] { "2", "", "nora", "" }),
				new JadeVoiceInfo("s_scene18_10_all", "","okay！" ,"","",new String[] { "2", "", "leo&ivy", "" }),
				new JadeVoiceInfo("<spaceship_en>", "","spaceship" ,"","response",new String[] { "", "拼图的时候", "合音", "" }),
				new JadeVoiceInfo("<wrong_buduio>", "","不对哦" ,"","response",new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_try_again>", "","try again" ,"","response",new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_no_no>", "","no no" ,"","response",new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_nope>", "","nope" ,"","response",new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<wrong_not_right>", "","not right" ,"","response",new String[] { "", "", "合音", "" })
        };
    }
}
