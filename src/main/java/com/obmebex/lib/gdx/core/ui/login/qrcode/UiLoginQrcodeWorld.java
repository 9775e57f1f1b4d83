/*
 * Sets up the QR-code login screen's world. Each init() starts a fresh entity list, clears the
 * loaded flag and asks the asset for the texture region named yangyang. It then turns the existing
 * entity named cancel into a visible, press-scaling button whose click makes the launcher go back
 * to the previous screen. start() does no more than enable the world.
 */
package com.obmebex.lib.gdx.core.ui.login.qrcode;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class UiLoginQrcodeWorld extends JadeWorld {

    private static final float DIM_ALPHA = 0.6f;

    private static final float FULL_ALPHA = 1.0f;

    private List<Entity> entities;

    private SpriteEntity cancelButton;

    private String statusText;

    private boolean loaded;

    private EntitySet entitySet;

    public UiLoginQrcodeWorld(UiLoginQrcodeAsset asset) {
        super(asset);
    }

    //添加关闭二维码界面的按钮
    private void addCancelButton() {
        // The cast requires the entity named cancel to be a SpriteEntity, and a null result from
        // getEntity makes the next line throw.
        SpriteEntity cancelButton  = (SpriteEntity) getEntity("cancel");
        cancelButton.setZOrder(0);
        cancelButton.setVisibility(Entity.VISIBLE);
        entities.add(cancelButton);

        cancelButton.addTouchListener(new ScaleTouchHandler<>(0.8f,0.2f));
        //点击的反应就是关闭这个页面
        cancelButton.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                Plugins.gameLauncher.goBackToPrevious();
            }
        });
    }


    private void loadYangyang() {
        asset.getTextureRegion("yangyang");
    }


    @Override
    public synchronized void update(float delta) {
        super.update(delta);
    }

    @Override
    public void init() {
        super.init();

        // Every init() replaces the list and resets loaded, so a re-initialised world starts with
        // only the entities added below.
        entities = new ArrayList<>();

        loaded = false;

        loadYangyang();

        addCancelButton();
    }

    @Override
    public void start() {
        enable();
    }

}
