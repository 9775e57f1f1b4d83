/*
 * Lists the introduction screen's images: the two arrows and pages page_1 to page_6.
 * UiPaymentIntroductionWorld builds page keys as "page_" plus a 1-based index up to NUM_PAGE 6, so
 * every index in that range needs an entry here.
 */
package com.obmebex.ai.obteno.game.ui.payment.introduction;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源配置文件
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "ui.payment.introduction";

	public AssetInfo() {

		data = new JadeAssetInfo[] {

				new JadeAssetInfo("next", "IMAGE", "next.png", "", ""),

				new JadeAssetInfo("previous", "IMAGE", "previous.png", "", ""),

				new JadeAssetInfo("page_1", "IMAGE", "page_1.jpg", "", ""),

				new JadeAssetInfo("page_2", "IMAGE", "page_2.jpg", "", ""),

				new JadeAssetInfo("page_3", "IMAGE", "page_3.jpg", "", ""),

				new JadeAssetInfo("page_4", "IMAGE", "page_4.jpg", "", ""),

				new JadeAssetInfo("page_5", "IMAGE", "page_5.jpg", "", ""),

				new JadeAssetInfo("page_6", "IMAGE", "page_6.jpg", "", ""),

		};
	}

}
