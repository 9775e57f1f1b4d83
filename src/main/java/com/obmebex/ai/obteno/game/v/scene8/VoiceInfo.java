/*
 * Holds scene 8's only voice line, keyed v_scene8_1_vet, which uses the same speaker string as the
 * vet lines of scene 7a.
 */
package com.obmebex.ai.obteno.game.v.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("v_scene8_1_vet", "", "这个大玻璃罐里的都是维生素，vitamins。维生素可以给小狗补充生长所需的营养，让他们的身体更强壮，皮毛更漂亮。Vitamins are good for their bodies!", "", "", new String[]{"1", "", "兽医，男成人2", ""}),
		};
	}

}
