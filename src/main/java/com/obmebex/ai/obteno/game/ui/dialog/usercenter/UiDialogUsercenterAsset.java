/*
 * Asset loader for the user-center dialog. It takes the base dialog's default asset list and
 * appends the bitmap font font_text, which UiDialogUsercenterWorld uses to draw the account id.
 */
package com.obmebex.ai.obteno.game.ui.dialog.usercenter;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeGame;

import java.util.List;

public class UiDialogUsercenterAsset extends BaseDialogAsset {

    public UiDialogUsercenterAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        List<JadeAssetInfo> defaultAssetInfos = super.getDefaultAssetInfos();
        // font_text is the key that setupAccountText passes to getBitmapFont.
        defaultAssetInfos.add(new JadeAssetInfo("font_text", "BITMAP", "aiphonics/ui/course/lesson/font_text_df.fnt"));
        return defaultAssetInfos;
    }
}
