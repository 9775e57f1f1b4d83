/*
 * Base world for a gallery dialog: it centres a Spine scene, takes the subclass's entities as
 * scrolling content clipped to a band between two scene bones, and slides everything in before
 * scrolling is allowed. onPrepare builds the scene, title, cancel button and clip rectangle, and
 * init asks the subclass for entities and attaches the clip renderer to each. start plays the
 * entrance bounce and fade, then after 0.75 s plus a small margin layoutGallery refreshes the bone
 * positions, calls onContentReady, installs the drag scroller and enables input.
 */
package com.obmebex.ai.obteno.game.base.gallery;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;

import com.obmebex.gdx.tween.Tween;

import listener.ClickListener;

import render.ScissorStep;

import java.util.List;

/**
 * 通用画廊对话框
 */
public abstract class BaseGalleryDialogWorld<G extends BaseGalleryDialogGame, A extends BaseGalleryDialogAsset> extends BaseDialogWorld<G, A> {

    /**
     * Added to the 0.75 s animation length in start so layoutGallery is scheduled only after the
     * bounce and fade have had their full duration.
     */
    private static final float EPSILON = 0.01f;

    protected SpineAnimationEntity3 scene;

    protected BoneSlotEntity title;

    protected List<Entity> entities;

    /**
     * Passed to scrollLimit in onPrepare; updateBoneBounds later rewrites only its y, so its
     * height stays bottomY - topY as measured at prepare time.
     */
    protected Rectangle bounds;

    /**
     * Built in onPrepare and added by init to every entity from createEntities, so onPrepare has
     * to run before init.
     */
    protected ScissorStep scrollLimit;

    /** 画廊顶部y */
    protected float topY;

    /** 画廊底部y */
    protected float bottomY;

    /** 画廊高度 */
    protected float contentHeight;

    public BaseGalleryDialogWorld(A asset) {
        super(asset);
    }

    /**
     * 绑定滚动遮罩渲染器
     */
    private void bindScrollHandler(Entity entity) {
        entity.addRenderer(scrollLimit);
    }

    /**
     * Registered in start as an update listener; its second argument receives the frame delta,
     * which is not used.
     */
    private void onFrame(GameWorld ui_Content, float delta) {
        updateBoneBounds();
    }

    /**
     * Runs once after the entrance animation; update listeners are cleared first so the per-frame
     * bone refresh added in start does not keep running once the scroller is set up.
     */
    private void layoutGallery() {
        clearUpdateListeners();

        updateBoneBounds();

        // contentHeight is only read in this class, as the scroll target's content height, so a
        // subclass sets it here or earlier.
        onContentReady();

        setupScrollBar();

        enable();
    }

    /**
     * bounds.y follows bone_top while its height is left as set in onPrepare, so moving the top
     * bone shifts the clip band without resizing it.
     */
    private void updateBoneBounds() {
        scene.stopTweens();

        topY = scene.findBone("bone_top").getY();
        bottomY = scene.findBone("bone_bottom").getY();

        bounds.y = topY;
    }

    private void setupCancelButton() {
        BoneSlotEntity i_cancel_btn = scene.getBoneSlot("cancel");
        i_cancel_btn.suspendBoneSlots();

        i_cancel_btn.setZOrder(1000);
        i_cancel_btn.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        i_cancel_btn.addTouchListener(new ClickListener<Entity>() {

            @Override
            public void onClick(Entity a_entity) {
                // Input is disabled first so no second click or drag is handled during the 0.2 s
                // before the dialog is dismissed.
                disable();

                createSoundNamed("back_effect");

                delayRun(() -> dismissDialog(), 0.2f);
            }

            private void dismissDialog(){
                // The launcher is unfrozen before the dialog game is dismissed.
                Plugins.gameLauncher.unfreeze();
                game.dismiss();
            }
        });

    }

    /**
     * Scrolls the subclass entities as one group: the group's y at setup is kept as baseY and each
     * offset from the drag handler places it at baseY - offsetY, so baseY 500 and offset 120 give
     * y 380. The scene is not in this group, so only the content moves.
     */
    private void setupScrollBar() {
        /** 滚动类 */
        EntitySet entitySet = new EntitySet(entities);
        /** 初始位置 */
        final float baseY = entitySet.getY();
        /** 滑条滚动 */
        DragTouchHandler dragHandler = new DragTouchHandler(getWorld(), new DragTouchHandler.ScrollTarget() {
            /** x轴坐标 */
            private float offsetX;
            /** y轴坐标 */
            private float offsetY;

            /**
             * 画布中展示内容区域的高度
             */
            @Override
            public float getVisibleHeight() {
                // Visible size is the content layer's scaled size, while the scrolled size is
                // contentHeight by the scene's width.
                return getContent().getScaledHeight();
            }

            /**
             * 画布内容的高度
             */
            @Override
            public float getHeight() {
                return contentHeight;
            }

            /**
             * 画布中展示内容区域的宽度
             */
            @Override
            public float getVisibleWidth() {
                return getContent().getScaledWidth();
            }

            /**
             * 画布内容的宽度
             */
            @Override
            public float getWidth() {
                return scene.getWidth();
            }

            @Override
            public float getOffsetX() {

                return offsetX;
            }

            @Override
            public float getOffsetY() {
                return offsetY;
            }

            @Override
            public void setOffset(float x, float y) {
                // Repeated offsets return early, so setY is only called when the offset really
                // changes.
                if (offsetX == x && offsetY == y) {
                    return;
                }

                offsetX = x;
                offsetY = y;

                // 设置滚动位置
                entitySet.setY(baseY - offsetY);
            }

        });

        // 不设置弹性
        dragHandler.setElastic(false);

        // The handler listens on the scene, so a drag anywhere on the scene scrolls the entity
        // group.
        scene.addTouchListener(dragHandler);
    }

    /**
     * 内容准备好后调用
     */
    protected void onContentReady(){

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = new SpineAnimationEntity3(asset.getSpine3("scene"));
        scene.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
        addEntity(scene);

        title = scene.getBoneSlot("title");
        title.suspendBoneSlots();
        title.setZOrder(1000);

        setupCancelButton();

        // Bones are read here first so bounds and scrollLimit can be built; updateBoneBounds reads
        // them again later.
        topY = scene.findBone("bone_top").getY();
        bottomY = scene.findBone("bone_bottom").getY();

        // Band across the full world width between the two bones; for example topY 100 and bottomY
        // 600 give a height of 500.
        bounds = new Rectangle(0, topY, getWorldWidth(), bottomY - topY);

        scrollLimit = new ScissorStep(getViewport(), bounds);
    }

    /**
     * Overridden with no body, so the parent's resume behaviour does not run for this world.
     */
    @Override
    public void resumeGame(){

    }

    @Override
    public void init() {
        super.init();

        // Each entity gets scrollLimit as an extra renderer so it is drawn clipped to bounds.
        entities = createEntities();

        for(Entity entity : entities){
            bindScrollHandler(entity);
        }
    }

    @Override
    public void start() {
        super.start();

        // Group of the entities plus the scene used only for the entrance bounce; setupScrollBar
        // builds its own group without the scene.
        EntitySet entitySet = new EntitySet(entities);
        entitySet.addMember(scene);

        createSoundNamed("show_dialog");

        // Keeps the bone positions current while the entrance animation plays; layoutGallery
        // clears it.
        addUpdateListener((content, ui_CurrentRunningSound) -> onFrame(content, ui_CurrentRunningSound));

        // 滚入动画
        new BounceEffect(entitySet)
            .setReturnPosition(entitySet.getX(), -getWorldHeight())
            .setTargetPosition(entitySet.getX(), entitySet.getY())
            .setDuration(0.75f)
            .start();

        // 对话框渐现
        setFadeAlpha(0f);
        // Fades fadeAlpha from 0 to 0.8 over the same 0.75 s as the bounce.
        Tween.to(fadeAlpha, 2001, 0.75f)
            .target(0.8f)
            .startIn(getActionTarget());

        // 动画结束后再启动滑动条
        delayRun(()-> layoutGallery(), 0.75f + EPSILON);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Called once from init; the result is iterated there, so it must not be null.
     */
    protected abstract List<Entity> createEntities();

    /**
     * Returns the largest getAlignedY(Entity.BOTTOM) among the entities, or 0 for an empty list.
     */
    protected float getMaxEntityHeight(List<Entity> r_Entity) {
        // Float.compare ranks NaN above every other value, so a NaN aligned y would be returned as
        // the maximum.
        return r_Entity.stream().map(i -> i.getAlignedY(Entity.BOTTOM)).max((i, j)-> Float.compare(i, j)).orElse(0f);
    }
}
