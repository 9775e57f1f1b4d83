/*
 * Lists the thirteen game127 sound effects, all of kind "MUSIC", in the inherited data array. Each
 * is keyed by its first argument and carries a note array. Only the two right_answer entries give
 * a file path under /audio/effect/; the others leave the path empty.
 */
package com.obmebex.ai.obteno.game.review.game127;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The explosion and right_answer entries hold non-empty notes, while the rest pass an
		// empty string. Key right_answer_32 matches its file name, so renaming one without the
		// other breaks the pairing.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in","MUSIC","","","",new String[] {""}),
				
				// 游戏失败
				new JadeEffectInfo("fail","MUSIC","","","",new String[] {""}),
				// 隐喻入场
				new JadeEffectInfo("hint_in","MUSIC","","","",new String[] {""}),
				// 隐喻消失
				new JadeEffectInfo("hint_out","MUSIC","","","",new String[] {""}),
				// 隐喻气球
				new JadeEffectInfo("hint_balloon","MUSIC","","","",new String[] {""}),
				// 隐喻发光
				new JadeEffectInfo("hint_light","MUSIC","","","",new String[] {""}),
				
				// YY消失
				new JadeEffectInfo("yy_out","MUSIC","","","",new String[] {""}),
				// 气泡爆炸
				new JadeEffectInfo("bubble","MUSIC","","","",new String[] {""}),

				// 射击箭
				new JadeEffectInfo("shoot","MUSIC","","","",new String[] {""}),
				// 爆炸音效1
				new JadeEffectInfo("balloon_explosion_1","MUSIC","","","",new String[] {"爆炸随机1"}),
				// 爆炸音效2
				new JadeEffectInfo("balloon_explosion_2","MUSIC","","","",new String[] {"爆炸随机2"}),
				
				// 和爆炸音效叠加：随机1
				new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","","",new String[] {"和爆炸音效叠加：随机1"}),
				// 和爆炸音效叠加：随机2
				new JadeEffectInfo("right_answer_32","MUSIC","/audio/effect/right_answer_32.mp3","","",new String[] {"和爆炸音效叠加：随机2"}),
				
		};
	}
}
