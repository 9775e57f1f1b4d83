/*
 * Drives the room gallery screen. On prepare it collects the scene's area bone slots, masks each
 * by unlock state, makes them clickable and builds a hidden highlight on the overlay. On start, if
 * the floor-1 tutorial is not complete, the highlight moves over the first area slot, the tutorial
 * voice plays and a click hint repeats until the user taps; that tap cancels the hint and marks
 * the tutorial complete. Clicking an unlocked area lights its slot and then launches the module
 * "room.game" plus the area number.
 */
package com.obmebex.ai.obteno.game.ui.gallery.room;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.EntityTouchListener;
import app.timing.DelayedAction;
import listener.ClickListener;
import functional.ConsumerEx;
import com.obmebex.gdx.tween.Tween;

import java.util.List;

public class UiGalleryRoomWorld extends BaseUiWorld<UiGalleryRoomGame, UiGalleryRoomAsset> {
    /**
     * Tutorial key: shouldShowTutorial reads it and markTutorialSeen writes it, so the floor
     * tutorial shows on each start until it is completed.
     */
    private static final String FLOOR1_KEY = "ui.gallery.room.floor1";

    private SpineAnimationEntity3 sceneEntity;
    /**
     * Order matters: index 0 is the slot the floor tutorial points at.
     */
    private List<BoneSlotEntity> areaSlots;
    private SpineAnimationEntity highlightEntity;
    /**
     * Repeating click hint from the tutorial; the tutorial tap cancels and clears it while it is
     * still active.
     */
    private DelayedAction pendingAction;

    public UiGalleryRoomWorld(UiGalleryRoomAsset asset) {
        super(asset);
    }

    private void initAreaSlots() {
        // Needs sceneEntity already set; each matched slot is masked and given a click listener by
        // bindAreaSlot.
        this.areaSlots = this.sceneEntity.findBoneSlots("area_$");
        // 遍历每一块地板（楼层）
        this.areaSlots.stream().forEach(this::bindAreaSlot);
    }

    private void initHighlight() {
        // Centred on the overlay and hidden right away; playTutorialStep later moves its control
        // bone and shows it.
        this.highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
        this.highlightEntity.setPosition(getOverlay().getWidth() / 2.0f, getOverlay().getHeight() / 2.0f);
        this.highlightEntity.stopTweens();
        getOverlay().addChild(this.highlightEntity);
        this.highlightEntity.hide();
    }

    private boolean shouldShowTutorial() {
        return !AppGlobals.tutorialManager.isTutorialComplete(FLOOR1_KEY);
    }

    private void bindAreaSlot(BoneSlotEntity slot) {
        // The slot tag must be an Integer area number: any other type throws ClassCastException,
        // and a null tag fails on unboxing.
        int area = (Integer) slot.getTag();
        // The mask is set only here, transparent when unlocked and opaque when locked, while the
        // click handler re-checks the unlock state at click time.
        if (AppGlobals.paymentManager.isUnlocked(area)) {
            this.sceneEntity.getBoneSlot("area_" + area + "_mask").setAlpha(0.0f);
        } else {
            this.sceneEntity.getBoneSlot("area_" + area + "_mask").setAlpha(1.0f);
        }
        slot.addTouchListener(new ClickListener<Entity>() {
            @Override
            public void onClick(Entity entity) {
                super.onClick(entity);
                // 全局的楼层映射，如果楼层被解锁
                if (AppGlobals.paymentManager.isUnlocked(area)) {
                    // 跳转对应楼层
                    UiGalleryRoomWorld.this.highlightArea(area);
                }
            }
        });
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The scene must be fetched before the area slots are searched; the highlight is built
        // after them.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        initAreaSlots();
        initHighlight();
    }

    private void onEntityClicked(Entity entity) {
        // Runs on each repeat of the tutorial hint, replaying "click" at the target's centre on
        // the inherited hint entity.
        this.hintEntity.setPosition(entity.getCenter());
        this.hintEntity.show();
        this.hintEntity.setAnimation("click");
    }

    private void onTutorialDismissed(ConsumerEx<Boolean> onDone) {
        this.highlightEntity.hide();
        if (onDone != null) {
            onDone.accept(false);
        }
    }

    private void finishTutorialStep(Entity target, ConsumerEx<Boolean> onDone) {
        if (target != null) {
            // Removes the tap listener that attachTutorialTouch stored on the target under
            // "tutorial_touch_listener".
            target.removeTouchListener((EntityTouchListener) target.get("tutorial_touch_listener"));
        }
        // A hidden highlight first plays "disappear", whose task hides it and reports false;
        // otherwise onDone gets false at once.
        if (this.highlightEntity.isHidden()) {
            this.highlightEntity.setAnimation("disappear").setTask(() -> {
                this.onTutorialDismissed(onDone);
            });
        } else if (onDone != null) {
            onDone.accept(false);
        }
    }

    private void attachTutorialTouch(boolean bind, Entity target, Action closeAction, ConsumerEx<Boolean> onDone) {
        if (bind) {
            target.enable();
            // Single-use listener, also stored on the target so finishTutorialStep can detach it
            // if the step ends by itself.
            final ClickListener<Entity> tapRef = new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    target.removeTouchListener(this);
                    if (closeAction != null) {
                        closeAction.startIn(UiGalleryRoomWorld.this.getActionTarget());
                    }
                    if (UiGalleryRoomWorld.this.pendingAction != null && UiGalleryRoomWorld.this.pendingAction.isActive()) {
                        UiGalleryRoomWorld.this.pendingAction.cancel();
                        UiGalleryRoomWorld.this.pendingAction = null;
                    }
                    if (onDone != null) {
                        onDone.accept(true);
                    }
                }
            };
            target.addTouchListener(tapRef);
            target.put("tutorial_touch_listener", tapRef);
        }
    }

    private static void markTutorialSeen(Boolean v) {
        // The flag is ignored: either outcome marks the floor-1 tutorial complete.
        AppGlobals.tutorialManager.completeTutorial(FLOOR1_KEY);
    }

    private void enterRoom(int floor) {
        transitionToGame("transition.blackout");
        // The module name is "room.game" plus the floor, so floor 2 loads "room.game2"; the
        // blackout transition is requested before loading.
        final JadeGame game = JadeGameLauncher.loadGameByModule(AppGlobals.contentResolver, "room.game" + floor);
        Plugins.gameLauncher.startNewGame(game);
    }

    private void playTutorialStep(Entity target, boolean hasTextAndImg, SpineAnimationEntity3 entity, String musicName, ConsumerEx<Boolean> onDone) {
        // The control bone scales by target width over 150, so a 300-wide slot gives 2.0, and is
        // then placed at the target's centre.
        this.highlightEntity.findBone("control").setScale(target.getWidth() / 150.0f);
        Vector2 v = target.getCenter();
        SpineBones.setWorldPosition(this.highlightEntity.findBone("control"), v);
        this.highlightEntity.stopTweens();
        this.highlightEntity.show();
        Action closeAction = null;
        // With text and image, the voice plays and the hint repeats until a tap; without them, the
        // step ends by itself when the voice completes.
        if (hasTextAndImg) {
            closeAction = playCharacterAudio(entity, musicName);
            this.pendingAction = scheduleRepeat(() -> {
                this.onEntityClicked(target);
            }, 1.0f, 5.0f);
        } else {
            closeAction = playCharacterAudio(entity, musicName).onComplete(() -> {
                this.finishTutorialStep(target, onDone);
            });
        }
        final Action tutorCloseAction = closeAction;
        // Tap handling is attached only in the task of the "appear" animation.
        this.highlightEntity.setAnimation("appear").setTask(() -> {
            this.attachTutorialTouch(hasTextAndImg, target, tutorCloseAction, onDone);
        });
    }

    private void startTutorial(Entity target, boolean hasTextAndImg, String musicName, ConsumerEx<Boolean> onDone) {
        // No character is passed, so playCharacterAudio falls back to playEffectNames.
        this.playTutorialStep(target, hasTextAndImg, null, musicName, onDone);
    }

    private void startFloorTutorial() {
        this.startTutorial(this.areaSlots.get(0), true, "v_tutorial_floor1", UiGalleryRoomWorld::markTutorialSeen);
    }

    private void highlightArea(int floor) {
        // Tweens the area's "_light" slot toward 1.0, then enters the room 0.2 later so the light
        // shows before the transition.
        Tween.to(this.sceneEntity.getBoneSlot("area_" + floor + "_light"), 2, 0.15f).target(1.0f).startIn(getActionTarget());
        delayRun(() -> this.enterRoom(floor), 0.2f);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        enable();
        // The world is enabled before the tutorial starts, so the target slot can receive the tap
        // that finishes it.
        if (shouldShowTutorial()) {
            startFloorTutorial();
        }
    }

    public AudioGroup playCharacterAudio(SpineAnimationEntity3 character, String... audioNames) {
        // Uses "talk", or for a YangYangEntity without "talk", its facing degree followed by
        // "_talk". If that animation exists, the voices play tied to it in this world; a missing
        // animation or a null character falls back to playEffectNames.
        String animation = "talk";
        if (character != null) {
            boolean isYangyangAnim = character instanceof YangYangEntity;
            // 羊羊角色没有 talk 动画时，改用带前缀的 talk 动画
            if (isYangyangAnim && character.findAnimation("talk") == null) {
                animation = ((YangYangEntity) character).getFacingDegree() + "_talk";
            }

            if (character.findAnimation(animation) != null) {
                AudioGroup audioGroup = Audio.voices(audioNames);
                audioGroup.setAnimation(character);
                audioGroup.setAnimationName(animation);
                audioGroup.startIn(this);
                return audioGroup;
            }
            return super.playEffectNames(audioNames);
        }
        return super.playEffectNames(audioNames);
    }
}
