/*
 * Builds the cdkey list dialog: init gathers the frame, a scrolling list with one row per stored
 * cdkey and a cancel button into one EntitySet, and start slides that set up from below the
 * screen. The set must exist before the add steps run, because each step adds its entity to it.
 * The list is sized from the frame entity's geometry. The cancel button closes the dialog through
 * the game's dismiss.
 */
package com.obmebex.lib.gdx.core.ui.dialog.listcdkey;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;
import com.obmebex.gdx.widget.ScrollView;
import com.obmebex.gdx.widget.TableLayout;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;
import com.obmebex.lib.gdx.core.ui.dialog.listcdkey.entity.UiDialogListcdkeyEntity;
import com.obmebex.ws.payment.data.v2_0.CdkeyInfo;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class UiDialogListcdkeyWorld extends DialogWorld<UiDialogListcdkeyGame, UiDialogListcdkeyAsset> {

    /**
     * Groups the frame, list and cancel button so the bounce in start moves them together; init
     * creates it anew each time.
     */
    private EntitySet entities;
    private ScrollView cdkeyList;
    /**
     * Length in seconds of the slide-in bounce started in start.
     */
    private final static float DURATION = 0.75f;

    public UiDialogListcdkeyWorld(UiDialogListcdkeyAsset asset) {
        super(asset);
    }

    private void addCancelButton () {
        SpriteEntity cancel =  (SpriteEntity)getEntity("cancel");
        cancel.setVisibility(0);
        cancel.setZOrder(1);
        cancel.addTouchListener(new ScaleTouchHandler<SpriteEntity>(0.8f,0.2f).withBlockSeconds(0.2f));
        cancel.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                    game.dismiss();
            }
        });
        entities.addMember(cancel);
    }

    private void addFrame(){
        SpriteEntity frame = (SpriteEntity)getEntity("frame");
        frame.setVisibility(0);
        entities.addMember(frame);
    }


    private void addCdkeyList(){
        cdkeyList = new ScrollView(this);
        // The list is inset 35 px left and right and 20 px top and bottom inside the frame: a
        // 600x400 frame at (100,50) gives a 530x360 list at (135,70).
        cdkeyList.setLayoutWidth((int)getEntity("frame").getWidth() - 70);
        cdkeyList.setLayoutHeight((int)getEntity("frame").getHeight() - 40);
        cdkeyList.setPosition(getEntity("frame").getX() + 35, getEntity("frame").getY() + 20);
        cdkeyList.setLayoutGravity(17);
        this.addEntity(cdkeyList);

        List<Entity> elements = new ArrayList<Entity>();
        // Cdkeys are read once, here, right after init has called execute on the store, so the
        // rows reflect whatever getCdkeys returns at this moment.
        List<CdkeyInfo> cdkeyInfos = Plugins.cdkeyStore.getCdkeys();
        // Each CdkeyInfo becomes one row built from the same frame, title and status textures; an
        // empty store leaves the table with no rows.
        for (int i = 0;i < cdkeyInfos.size();i++) {
            TextureRegion cdkeyFrame = asset.getTextureRegion("cdkey_frame");
            TextureRegion cdkeyTitle =  asset.getTextureRegion("cdkey_title");
            TextureRegion[] cdkeyStat = asset.getAnimation("cdkey_stats").getKeyFrames();
            elements.add(new UiDialogListcdkeyEntity(cdkeyFrame, cdkeyTitle, cdkeyStat, cdkeyInfos.get(i)));
        }
        TableLayout table = new TableLayout(elements, 1, 5, 0);
        // Clearing first means the scroll view holds only this one table.
        cdkeyList.clearChildren();
        cdkeyList.addChild(table);
        updateOnce();
        entities.addMember(cdkeyList);
    }

    @Override
    public void init(){
        super.init();
        entities = new EntitySet();
        // Visibility is set to 1 here, but addFrame and addCancelButton later in this same call
        // set both entities to 0, so those methods decide the final value.
        Entity frame = getEntity("frame");
        frame.setVisibility(1);
        Entity close = getEntity("cancel");
        close.setVisibility(1);
        // Runs the cdkey store with a null argument before addCdkeyList reads its cdkeys.
        Plugins.cdkeyStore.execute(null);
        // entities must already exist at this point, because each of these methods adds into it.
        addFrame();
        addCdkeyList();
        addCancelButton();
    }


    @Override
    public void start(){
        // enable() runs before the bounce, which moves the set from y = -height up to its current
        // y over DURATION (0.75 s).
        enable();
        // slide in from below the screen
        new BounceEffect(entities).setReturnPosition(entities.getX(), -entities.getHeight())
                .setTargetPosition(entities.getX(), entities.getY()).setDuration(DURATION)
                .start();
    }
}
