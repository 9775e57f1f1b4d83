/*
 * Shows a dialog of 26 category tiles in a three-column grid. A tap on a tile leads to a purchase
 * restore, a guide voice line or the vocabulary game. onPrepare reads the scene's top and bottom
 * bones to build the region renderer and wires the cancel button. init builds the tiles, and start
 * bounces the scene and the first six tiles into place while fading the backdrop in. When the
 * bounce ends, onDialogShown reveals every tile, installs vertical drag scrolling over
 * contentHeight and schedules the guide hint; the tiles share the world's colorFilter shader and
 * its hintTween, which startCategory cancels before leaving.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.PaymentManager;
import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.game.transition.loading.TransitionLoadingGame;
import com.obmebex.ai.obteno.game.ui.YangYangGuideEntity;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.gallery.vocabulary.UiGalleryVocabularyGame;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.gdx.tween.effect.library.BounceEffect;

import listener.ClickListener;

import render.ScissorStep;
import render.ShaderStep;

import voice.VoiceInfoRegistry;

import text.CharChecker;

import app.config.ContentConfig;

import app.timing.DelayedAction;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;

public class UiDialogCategoryWorld extends BaseDialogWorld<UiDialogCategoryGame, UiDialogCategoryAsset> {

    private SpineAnimationEntity3 scene;

    /**
     * One entry per letter tile, in creation order, so indexes 0 to 5 are the first two rows.
     */
    private List<CategoryGroup> categoryGroups;

    /**
     * Built in onPrepare over the band between the top and bottom bones at full world width;
     * initGroupTouch adds it as a renderer to every icon and lock.
     */
    private ScissorStep dragHandler;

    private float sceneTop;
    private float sceneBottom;

    /**
     * Scroll height reported to the drag handler: the last row's y plus 200, which is 3230 for 26
     * tiles.
     */
    private float contentHeight;

    /**
     * Created lazily by the first tile that needs darkening, then reused by every later darkened
     * tile.
     */
    private ColorFilterShader colorFilter;

    private YangYangGuideEntity guide;

    /**
     * Pending guide-voice action from onDialogShown; it stays null until then and is cancelled in
     * startCategory.
     */
    private DelayedAction hintTween;

    public UiDialogCategoryWorld(UiDialogCategoryAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");

        // The bone y values are read once here, so the region rectangle keeps these values even if
        // the scene later moves.
        sceneTop = scene.findBone("bone_top").getY();
        sceneBottom = scene.findBone("bone_bottom").getY();

        Rectangle region = new Rectangle(0, sceneTop, getWorldWidth(), sceneBottom - sceneTop);
        dragHandler = new ScissorStep(getViewport(), region);

        bindCancelButton();

        // The guide goes in the overlay, not the scene, so it is outside the entity sets that
        // start bounces and setupScrollView scrolls.
        guide = new YangYangGuideEntity(asset.getSpine3("yy_guide"));
        guide.setZOrder(5000);
        guide.setPosition(getWorldWidth() / 2 + 360, getWorldHeight() / 2 + getOffsetY());
        guide.setAnimationName("in");
        getOverlay().addChild(guide);
    }

    private void bindCancelButton() {
        BoneSlotEntity btnCancel = this.scene.getBoneSlot("cancel");
        btnCancel.suspendBoneSlots();
        btnCancel.setZOrder(1000);
        btnCancel.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        btnCancel.addTouchListener(new ClickListener<Entity>() {
            private void closeDialog() {
                Plugins.gameLauncher.unfreeze();
                UiDialogCategoryWorld.this.game.dismiss();
            }

            @Override
            public void onClick(Entity entity) {
                // The sound starts at once, and the unfreeze and dismiss run 0.2 s later.
                UiDialogCategoryWorld.this.createSoundNamed("back_effect");
                UiDialogCategoryWorld.this.delayRun(this::closeDialog, 0.2f);
            }
        });
    }

    @Override
    public void resumeGame() {

    }

    @Override
    public void init() {
        super.init();

        createCategoryGroups();
    }

    private void createCategoryGroups() {
        // Column centres lie 320 units left of, at, and 320 units right of the world's horizontal
        // centre.
        float[] offsetX = new float[]{getWorldWidth() / 2 - 320, getWorldWidth() / 2, getWorldWidth() / 2 + 320};
        float offsetY = 0;
        int column = 0;

        {
            categoryGroups = new ArrayList<>();

            // Columns cycle 0, 1, 2, and a new row starts whenever the column returns to 0. Trace:
            // i=0 gives y=230, i=3 gives 580, and i=24 starts the ninth row at 230+8*350=3030;
            // i=25 is that row's second tile, so the last row has only two tiles.
            for (int i = 0; i < 26; i++) {
                if (column == 0) {
                    offsetY += i == 0 ? 230 : 350;
                }

                Vector2 position = new Vector2(offsetX[column], offsetY);

                // The letter key names the tile texture, the payment product and the lesson
                // checked inside CategoryGroup.
                final String category = CharChecker.toLetter(i);
                final CategoryGroup categoryGroup = new CategoryGroup(category, position);
                categoryGroups.add(categoryGroup);

                categoryGroup.imageIcon.addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
                categoryGroup.imageIcon.addTouchListener(new ClickListener<Entity>() {
                    @Override
                    public void onClick(Entity entity) {
                        categoryGroup.handleTouch();
                    }
                });

                ++column;
                column %= offsetX.length;
            }
        }

        // Adds 200 past the last row's y; with 26 tiles this is 3030+200=3230.
        contentHeight = offsetY + 200;
    }

    @Override
    public void start() {
        super.start();

        // Only the first six tiles (two rows) take part in the drop-in. The rest stay hidden until
        // setupScrollView calls showIcons() on every group.
        for (int i = 6; i < categoryGroups.size(); ++i) {
            categoryGroups.get(i).hideIcons();
        }

        // The scene and every tile move as one set; tiles hidden above travel too, at scale 0.
        EntitySet contentSet = new EntitySet(categoryGroups);
        contentSet.addMember(scene);

        createSoundNamed("show_dialog");
        setFadeAlpha(0);

        // The set starts one scene height below zero and bounces back to its laid-out position;
        // onDialogShown runs when the bounce completes.
        new BounceEffect(contentSet)
                .setReturnPosition(contentSet.getX(), -scene.getHeight())
                .setTargetPosition(contentSet.getX(), contentSet.getY())
                .setDuration(0.75f)
                .onComplete(this::onDialogShown).start();

        // The backdrop alpha goes from 0 to 0.8 over the same 0.75 s as the bounce.
        Tween.to(fadeAlpha, 2001, 0.75f).target(0.8f).start(getActionTarget());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Makes a tile visible and attaches the shared region renderer to its icon and, when it has
     * one, its lock.
     */
    private void initGroupTouch(CategoryGroup group) {
        group.showIcons();
        group.imageIcon.addRenderer(dragHandler);

        if (group.lock != null) {
            group.lock.addRenderer(dragHandler);
        }
    }

    private void setupScrollView() {
        categoryGroups.stream().forEach(this::initGroupTouch);

        // baseY is captured after the bounce has finished, so scroll offsets are measured from the
        // laid-out position; an offset of y moves every tile by y (set.setY(baseY - y)).
        final EntitySet set = new EntitySet(categoryGroups);
        final float baseY = set.getY();

        // The target reports its full size as contentHeight by the scene's width and its visible
        // size as the content's size; the handler writes scroll positions back through setOffset.
        DragTouchHandler drag = new DragTouchHandler(getWorld(), new DragTouchHandler.ScrollTarget() {
            private float offsetX;
            private float offsetY;

            @Override
            public float getVisibleHeight() {
                return getContent().getHeight();
            }

            @Override
            public void setOffset(float x, float y) {
                offsetX = x;
                offsetY = y;

                set.setY(baseY - y);
            }

            @Override
            public float getOffsetX() {
                return offsetX;
            }

            @Override
            public float getVisibleWidth() {
                return getContent().getWidth();
            }

            @Override
            public float getOffsetY() {
                return offsetY;
            }

            @Override
            public float getHeight() {
                return contentHeight;
            }

            @Override
            public float getWidth() {
                return scene.getWidth();
            }
        });

        drag.setElastic(false);

        // Drags are read from the scene entity rather than from the individual tiles.
        scene.addTouchListener(drag);
    }

    private void showGuide() {
        playEffectNamed("v_guide");
    }

    private void onDialogShown(int event, BaseTween<?> source) {
        // The handle is kept so that startCategory can cancel the hint if a tile is opened within
        // 0.5 s.
        hintTween = delayRun(this::showGuide, 0.5f);

        setupScrollView();

        enable();
    }

    /**
     * One tile: an icon, an optional lock and three status flags fixed at construction from
     * payment and lesson state. The flags choose the visuals here and the response in handleTouch.
     */
    private class CategoryGroup extends EntityGroup {

        private String category;

        private SpriteEntity imageIcon;
        private SpriteEntity lock;

        private boolean isCategoryAvailable;
        private boolean isCategoryPurchased;
        private boolean isCategoryUnlocked;

        private CategoryGroup(String category, Vector2 position) {
            this.category = category;

            imageIcon = new SpriteEntity(asset.getTextureRegion(category));
            imageIcon.setPosition(position);
            addEntity(imageIcon);
            addMember(imageIcon);

            // Category "a" is always both available and purchased, so it never gets a lock and is
            // darkened only when its lessons are locked.
            isCategoryAvailable = AppGlobals.paymentManager.ownsProduct(category) || category.equals("a");
            isCategoryPurchased = AppGlobals.paymentManager.hasPurchased(category) || category.equals("a");
            // && binds tighter than ||, so unlockAll alone unlocks; otherwise both lesson checks
            // must pass.
            isCategoryUnlocked = ContentConfig.unlockAll
                    || AppGlobals.lessonManager.isChapter1Complete(category)
                    && AppGlobals.lessonManager.isLessonUnlocked(category);

            // Tiles neither owned nor purchased get a lock; they are also unavailable, so they
            // always get the dark filter below as well.
            if (isCategoryAvailable == false && isCategoryPurchased == false) {
                lock = new SpriteEntity(asset.getTextureRegion("lock"));
                lock.setPosition(imageIcon.getCenterX(), imageIcon.getCenterY());
                lock.setOriginAtVector(imageIcon.getCenter());

                addEntity(lock);
                addMember(lock);

                lock.addLink((entity) -> syncLockAlpha(entity));
            }

            if (isCategoryUnlocked == false || isCategoryAvailable == false) {
                if (colorFilter == null) {
                    // Black at 0.45, with one shader instance shared by every darkened tile.
                    colorFilter = asset.createDisposable(ColorFilterShader.class, asset, Color.BLACK, 0.45f);
                }

                imageIcon.addRenderer(new ShaderStep(colorFilter));
            }
        }

        /**
         * Outcomes: a tile neither available nor purchased starts a purchase restore. A purchased
         * but unavailable tile speaks v_unlock when locked, otherwise v_download. An available
         * tile speaks v_unlock when locked, otherwise it opens the category.
         */
        private void handleTouch() {
            createSoundNamed("touch_down_20");

            if (isCategoryAvailable == false) {
                if (isCategoryPurchased == false) {
                    // With no connection, no restore is started and no voice line is spoken.
                    if (Plugins.webSocketClient.isConnected() == false) {
                        Plugins.webSocketClient.disconnect();
                        return;
                    }

                    // 单词包没购买
                    AppGlobals.paymentManager.restorePurchases(category, new PaymentManager.PurchaseCallback() {
                        @Override
                        public void onSuccess2() {
                            // Speaks v_purchase and passes the current connection state along with
                            // it.
                            guide.speakVoice("v_purchase", Plugins.webSocketClient.isConnected());
                        }

                        @Override
                        public void onFailure2() {
                            // Dismisses the dialog first, then asks the course category screen to
                            // refresh through onPurchaseComplete, only if that screen is the
                            // current game and has a world.
                            game.dismiss();

                            // 刷新课程单元界面
                            if (Plugins.gameLauncher.getCurrentGame() == UiCourseCategoryGame.getInstance()) {
                                if (UiCourseCategoryGame.getInstance().getWorld() != null) {
                                    UiCourseCategoryGame.getInstance().getWorld().onPurchaseComplete();
                                }
                            }

                        }
                    });
                } else {
                    if (isCategoryUnlocked == false) {
                        guide.speakVoice("v_unlock");
                    } else {
                        guide.speakVoice("v_download");
                    }
                }
            } else {
                if (isCategoryUnlocked == false) {
                    guide.speakVoice("v_unlock");
                } else {
                    startCategory();
                }
            }
        }

        /**
         * Runs as the lock's link callback and copies the icon's radius into the lock's scale.
         */
        private void syncLockAlpha(Entity entity) {
            lock.setScale(imageIcon.getRadius());
        }

        private void startCategory() {
            disable();
            stopRunningAction();

            // A hint still pending from onDialogShown is cancelled here, so it cannot play after
            // the switch begins.
            if (hintTween != null) {
                hintTween.cancel();
            }

            // 修改所选课程单元
            VoiceInfoRegistry.getInstance().setSelected(category);

            // 跳转到词语界面
            delayRun(this::enterVocabulary, 0.2f);
        }

        /**
         * The loading transition is set before startNewGame, and the letter key is passed to the
         * vocabulary game as its argument.
         */
        private void enterVocabulary() {
            Plugins.gameLauncher.setTransition(TransitionLoadingGame.getInstance());

            JadeGame vocabulary = UiGalleryVocabularyGame.getInstance();
            vocabulary.setArguments(category);
            Plugins.gameLauncher.startNewGame(vocabulary);
        }

        private void showIcons() {
            imageIcon.setScale(1);

            if (lock != null) {
                lock.setScale(1);
            }
        }

        /**
         * Scale 0 and 1 hide and show a tile without removing its entities; start hides tiles 6
         * onward, and setupScrollView shows them all.
         */
        private void hideIcons() {
            imageIcon.setScale(0);

            if (lock != null) {
                lock.setScale(0);
            }
        }
    }
}
