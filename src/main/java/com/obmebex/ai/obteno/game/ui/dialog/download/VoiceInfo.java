/*
 * Declares the v_download voice line that the download world plays in start; its text asks the
 * user to wait while content downloads.
 */
package com.obmebex.ai.obteno.game.ui.dialog.download;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_download", "", "内容正在下载，请稍等哦", "", "", new String[] { "", "", "adam", "", "" }),
			};
	}
}
