/*
 * Lays out one row of the cdkey list as an absolute layout the size of the frame texture. The
 * frame sits at the origin, the cdkey text and a title sprite are centred on x = 173, and a status
 * sprite is centred on x = 471. The title is replaced by a per-product image when a file named
 * after the productId prefix exists. A row with consumerId 0 gets a pressable status sprite that
 * opens the cdkey dialog with its promotion id and key; any other value gets the second status
 * frame with no listeners.
 */
package com.obmebex.lib.gdx.core.ui.dialog.listcdkey.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.widget.AbsoluteLayout;
import com.obmebex.lib.gdx.core.ui.dialog.cdkey.UiDialogCdkeyGame;
import com.obmebex.lib.gdx.core.ui.dialog.listcdkey.UiDialogListcdkeyGame;
import com.obmebex.lib.gdx.core.ui.dialog.listcdkey.UiDialogListcdkeyWorld;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import listener.ClickListener;

import app.config2.Fonts;

public class UiDialogListcdkeyEntity extends AbsoluteLayout {

    private UiDialogListcdkeyWorld world;
    private SpriteEntity frame;
    private SpriteEntity title;
    private TextEntity cdkey;
    private SpriteEntity cdkeyStatus;


    public UiDialogListcdkeyEntity (TextureRegion frame, TextureRegion title, TextureRegion[] cdkeyStatus, final CdkeyInfo cdkeyInfo){
        super(frame.getRegionWidth(), frame.getRegionHeight());
        // Font and title textures come from the list dialog's world, so getWorld must return a
        // world with its asset loaded when a row is built.
        world = UiDialogListcdkeyGame.getInstance().getWorld();
        // Only the text before the first underscore is kept: a productId of "gold_10" gives
        // "gold". productId must be non-null.
        String[] promtionIds = cdkeyInfo.productId.split("_");
        final String ticketImg = promtionIds[0];

        this.frame = new SpriteEntity(frame);
        this.addChild(this.frame);
        this.frame.putLayoutParam("layout_x", 0f);
        this.frame.putLayoutParam("layout_y", 0f);

        this.cdkey = new TextEntity(cdkeyInfo.cdkey, 40, Color.BLACK, world.getAsset().getFont(Fonts.DEFAULT_FONT));
        this.addChild(this.cdkey);
        // Subtracting half the width centres the text on x = 173, so a 100 px wide text gets
        // layout_x 123. For y, a frame height of 120 and a text height of 40 give 60 - 20 - 22 =
        // 18.
        this.cdkey.putLayoutParam("layout_x", 178 - this.cdkey.getWidth()/2 - 5);
        this.cdkey.putLayoutParam("layout_y", frame.getRegionHeight()/2f - this.cdkey.getHeight()/2 - 22);

        this.title = new SpriteEntity(title);
        this.addChild(this.title);
        this.title.putLayoutParam("layout_x", 178 - this.title.getWidth()/2 - 5);
        this.title.putLayoutParam("layout_y", frame.getRegionHeight()/2f + 2);
        // Looks for cdkey_title_<prefix>.png under the game path; if it exists the title sprite is
        // fitted to that texture, otherwise its visibility is set to 1 and the default title
        // region stays.
        if (world.getAsset().exists(world.getAsset().getGamePath() + "/cdkey_title_" + ticketImg + ".png")) {
            this.title.fitToRegion(world.getAsset().loadSingleTextureRegion(world.getAsset().getGamePath() + "/cdkey_title_" + ticketImg + ".png"));
        }else {
            this.title.setVisibility(1);
        }

        // consumerId 0 selects frame 0 of cdkey_stats and makes it clickable; any other id uses
        // frame 1, so the array needs at least two frames.
        if (cdkeyInfo.consumerId == 0) {
            this.cdkeyStatus = new SpriteEntity(cdkeyStatus[0]);
            this.cdkeyStatus.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.9f,0.2f).withBlockSeconds(0.5f));
            this.cdkeyStatus.addTouchListener(new ClickListener() {
                @Override
                public void onClick(Entity entity) {
                    // The cdkey dialog receives promotionId and then cdkey, in that order, before
                    // show is called.
                    UiDialogCdkeyGame.getInstance().setArguments(new String[]{cdkeyInfo.promotionId, cdkeyInfo.cdkey});
                    UiDialogCdkeyGame.getInstance().show();
                }
            });
        }else {
            this.cdkeyStatus = new SpriteEntity(cdkeyStatus[1]);
        }
        this.addChild(this.cdkeyStatus);
        // Centred horizontally on x = 471 and vertically on the middle of the frame.
        this.cdkeyStatus.putLayoutParam("layout_x", 471 - this.cdkeyStatus.getWidth()/2);
        this.cdkeyStatus.putLayoutParam("layout_y", frame.getRegionHeight()/2f - this.cdkeyStatus.getHeight()/2);
    }
}
