/*
 * Builds the permission-list dialog scene. init gathers the frame, the title, the confirm button
 * and one icon per recognised request code into an EntitySet, and start slides that set into
 * place. The request codes come from the shared UiDialogListpermissionGame, so they must be set
 * before this world initialises. The confirm button dismisses the dialog and then calls the game's
 * listener after a short delay.
 */
package com.obmebex.lib.gdx.core.ui.dialog.permission;

import app.config.ScreenConfig;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

public class UiDialogListpermissionWorld extends DialogWorld<UiDialogListpermissionGame, UiDialogListpermissionAsset> {

    public static final String TAG = "UiDialogUsercenterWorld";

    public static final float DURATION_APPEAR = 0.75f;

    public static final float MAX_DIM = 0.8f;

    public static final String MICROPHONE = "microphone";
    public static final String STORAGE = "storage";

    public static final String READ_PHONE_STATE = "read_phone_state";

    private SpriteEntity frame;
    private EntitySet entities;

    public UiDialogListpermissionWorld(final UiDialogListpermissionAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * Maps each request code to an icon: 1001 microphone, 1002 storage, 1003 read_phone_state; any
     * other code is skipped. The slot is the code's array index plus one, so a skipped code leaves
     * its slot empty: codes {1002, 9999, 1001} put storage at pos1 and microphone at pos3. A
     * recognised code at index three or later would need a pos4 entry, which the layout does not
     * declare.
     */
    private void addPermissionIcons() {
        int[] requestCodes = game.getRequestCodes();
        if (requestCodes != null) {
            for(int i = 0; i < requestCodes.length; i ++) {
                int requestCode = requestCodes[i];

                String name = null;
                if(requestCode == 1001){
                    name = MICROPHONE;
                }else if(requestCode == 1002){
                    name = STORAGE;
                }else if(requestCode == 1003){
                    name = READ_PHONE_STATE;
                }

                if(name != null){
                    SpriteEntity item = new SpriteEntity(asset.getTextureRegion(name));
                    Entity pos = getEntity("pos" + (i + 1));
                    item.setPosition(pos.getPosition());
                    item.setZOrder(10);
                    addEntity(item);
                    // Joining the set makes the icon slide in with the rest of the dialog in
                    // start().
                    entities.addMember(item);
                }
            }
        }
    }

    @Override
    public void resumeGame() {

    }

    @Override
    public void init() {
        super.init();

        // Must exist before the setup calls, which add members to it.
        entities = new EntitySet();
        frame = (SpriteEntity) getEntity("frame");

        addPermissionIcons();

        setupConfirmButton();

        entities.addAll(frame, getEntity("title"));
    }

    public void setupConfirmButton() {
        // Every handler ignores repeat touches for 0.5 s. The click action runs 0.4 s later
        // through delayRun, and it dismisses the dialog before it calls the listener.
        Entity button = (SpriteEntity) getEntity("confirm");
        button.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        button.addTouchListener(new AnimationTouchHandler(null, "click_1").withBlockSeconds(0.5f));
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        game.dismiss();
                        if(game.getCallback() != null){
                            game.getCallback().onResult();
                        }
                    }
                }, 0.4f);
            }
        }.withBlockSeconds(0.5f));
        entities.addMember(button);
    }

    @Override
    public void start() {
        enable();
        PositionEffect appear = new PositionEffect(entities);
        // The group starts at a y of minus its own height and moves to its laid-out position over
        // DURATION_APPEAR (0.75 s).
        appear.setReturnPosition(entities.getX(), -entities.getHeight());
        appear.setTargetPosition(entities.getX(), entities.getY());
        appear.setDuration(DURATION_APPEAR);
        appear.start();
    }
}
