/*
 * Builds the protocol dialog scene. init collects the footer text, the privacy and terms links,
 * the agree and exit buttons, the frame and the title into one EntitySet, which start slides into
 * place. The links open the cloud service's privacy or terms page. The buttons report to the
 * ProtocolListener held by UiDialogProtocolGame after a 0.4 s delay. Agree dismisses the dialog
 * before calling onAgree, while exit leaves it open and only calls onExit.
 */
package com.obmebex.lib.gdx.core.ui.dialog.protocol;

import app.config.ScreenConfig;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.effect.element.PositionEffect;
import com.obmebex.lib.gdx.core.dialog.DialogWorld;

import listener.ClickListener;

public class UiDialogProtocolWorld extends DialogWorld<UiDialogProtocolGame, UiDialogProtocolAsset> {

    public static final String TAG = "UiDialogUsercenterWorld";

    public static final Color COLOR = new Color(0x4a0000ff);

    public static final float DURATION_APPEAR = 0.75f;
    public static final float DURATION_EXIT = 0.25f;

    public static final float MAX_DIM = 0.8f;

    private SpriteEntity frame;
    private EntitySet entities;
    /**
     * Field initialisers run after the superclass constructor returns, so this copies whatever
     * game holds at that point; the button callbacks read this copy.
     */
    private UiDialogProtocolGame protocolGame = game;

    public UiDialogProtocolWorld(final UiDialogProtocolAsset asset) {
        super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
    }

    /**
     * Each link plays the click sound and opens its page at once, with no delay, and ignores
     * repeat taps for 0.5 s.
     */
    private void setupPolicyLinks() {
        Entity entity;
        SpriteEntity footer = (SpriteEntity) getEntity("text");
        entity = (SpriteEntity) getEntity("privacy");
        entity.setShapePadding(10f);
        entity.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {
                createSoundNamed("click_1");
                Plugins.cloudService.showPrivacy();
            }
        }.withBlockSeconds(0.5f));
        entity = (SpriteEntity) getEntity("terms");
        entity.setShapePadding(10f);
        entity.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity e) {
                createSoundNamed("click_1");
                Plugins.cloudService.showTerms();
            }
        }.withBlockSeconds(0.5f));

        // Adding the footer and links to the set makes them slide in with the frame.
        entities.addAll(footer, getEntity("privacy"), getEntity("terms"));
    }

    @Override
    public void resumeGame() {

    }

    @Override
    public void init() {
        super.init();

        // Must exist before setupPolicyLinks and setupButtons, which add members to it.
        entities = new EntitySet();
        frame = (SpriteEntity) getEntity("frame");

        setupPolicyLinks();

        setupButtons();

        entities.addAll(frame, getEntity("title"));
    }

    /**
     * Both buttons scale and animate on touch, ignore repeats for 0.5 s and run their action 0.4 s
     * after the click.
     */
    public void setupButtons() {
        Entity button;

        button = (SpriteEntity) getEntity("agree");
        button.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        button.addTouchListener(new AnimationTouchHandler(null, "click_1").withBlockSeconds(0.5f));
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        protocolGame.dismiss();
                        if(protocolGame.getCallback() != null){
                            protocolGame.getCallback().onAgree();
                        }
                    }
                }, 0.4f);
            }
        }.withBlockSeconds(0.5f));

        button = (SpriteEntity) getEntity("exit");
        button.addTouchListener(new ScaleTouchHandler<Entity>(0.8f, 0.20f).withBlockSeconds(0.5f));
        button.addTouchListener(new AnimationTouchHandler(null, "click_1").withBlockSeconds(0.5f));
        button.addTouchListener(new ClickListener() {
            @Override
            public void onClick(Entity entity) {
                delayRun(new Runnable() {
                    @Override
                    public void run() {
                        // Exit does not dismiss; the dialog stays shown unless onExit closes it.
                        if (protocolGame.getCallback() != null) {
                            protocolGame.getCallback().onExit();
                        }
                    }
                }, 0.4f);
            }
        }.withBlockSeconds(0.5f));

        entities.addAll(getEntity("agree"), getEntity("exit"));
    }

    @Override
    public void start() {
        enable();
        PositionEffect appear = new PositionEffect(entities);
        // The group starts at a y of minus its own height and moves to its laid-out position over
        // 0.75 s; no dim fade is tweened here.
        appear.setReturnPosition(entities.getX(), -entities.getHeight());
        appear.setTargetPosition(entities.getX(), entities.getY());
        appear.setDuration(DURATION_APPEAR);
        appear.start();
    }
}
