/*
 * Runs this scene. onPrepare looks up the Spine entities into fields and sets their idle keywords,
 * and start then runs three stages in order: cutscene_1, the cookie game and cutscene_2. In the
 * cookie game the player drags a bone slot of the fairy. After each move the code checks which
 * enabled cookie is within 50 units of the fairy's mouth bone, disables it and animates it into
 * the mouth. When every cookie is disabled the control slot is placed and the stage's complete
 * action fades the scene out. The stages read the fields set in onPrepare, so onPrepare has to run
 * before start.
 */
package com.obmebex.ai.obteno.game.s.scene20b;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.Comparator;
import java.util.List;

public class SScene20bWorld extends BaseSceneWorld<SScene20bGame, SScene20bAsset> {

    /**
     * Added to a cookie's tag to get its animation track on sceneOne, so tag 3 gets track 103.
     */
    private static final int COOKIE_TRACK_OFFSET = 100;
    /**
     * Space kept between the dragged slot and the world edges. In a world 1200 wide, x is held
     * within 50 to 1150.
     */
    private static final float BOUNDARY_MARGIN_X = 50f, BOUNDARY_MARGIN_Y = 50f;
    /**
     * Key under which each cookie stores its track index with put and read back with get.
     */
    enum CookieState {
        TRACK_INDEX;
    }

    /**
     * Null until onPrepare assigns them.
     */
    private SpineAnimationEntity3 fairyBs, fairySs, szFairy, sceneOne, sceneBg;
    private YangYangEntity yangYang;
    /**
     * The fairy's "control" bone slot. The cookie game drags it, and cutscene_2 starts from its
     * position.
     */
    private BoneSlotEntity control;

    public SScene20bWorld(SScene20bAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "bg" IMAGE from the asset table into the background skeleton's "bg" region.
        sceneBg.setRegion("bg",  asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        sceneOne = (SpineAnimationEntity3) getEntity("scene_1");


        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");


        // Wraps the yy skeleton and swaps the wrapper into the world in its place; the cookie game
        // plays YangYang's talk audio through this wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairySs = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySs.setSlotKeyword(0, "idle");


        fairyBs = (SpineAnimationEntity3) getEntity("fairy_bs");
        fairyBs.setSlotKeyword(0, "idle");

        // Needs szFairy, so it must come after szFairy is assigned.
        control  = szFairy.getBoneSlot("control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds to cutscene_1 before the stage chain starts.
        resetAnimation("cutscene_1");
        startCutscene();
    }


    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // cutscene_1, then the cookie game, then cutscene_2
    private void startCutscene() {
        FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        FluentSpineStage cutscene2 = new Cutscene2().withName("cutscene_2");
        startStages(cutscene1, new CookieTask(), cutscene2);
    }



    /**
     * The cutscene_2 stage: it sets the fairy to idle, carries the control bone's current position
     * into the cutscene_2 animation, and hooks scene actions to named animation triggers.
     */
    private class Cutscene2 extends FluentSpineStage {

        private void hideControl() {
            // Undoes the suspendBoneSlots call that CookieTask makes when the game starts.
            control.resumeBoneSlots();
        }

        private void playBagIdle(){
            sceneOne.setSlotKeyword(1,"bag_idle");
        }

        private void showGameTitle(){
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
        }

        private void hideGameTitle(){
            endTitle();
        }

        @Override
        public void prepare() {
            szFairy.setSlotKeyword(0, "idle");
            szFairy.applyBoneOffset("cutscene_2", control.getBone(),0, control.getPosition());
            // 16 / 30f is about 0.533 s, the length of 16 frames at 30 fps.
            delayRun(()  -> hideControl(), 16 / 30f);
            putRunnable("trigger_scene_1_finish", true, () -> playBagIdle());
            putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
        }
    }

    /**
     * The cookie-feeding stage. The stage entity is the control slot, and the cookies are
     * sceneOne's cookie bone slots, each holding a track index under CookieState.TRACK_INDEX.
     */
    private class CookieTask extends EntityStage<BoneSlotEntity>{
        List<BoneSlotEntity> cookies;
        Bone mouthBone;

        private Action createHintAction(){
            // Uses voice line s_scene20b_30, which VoiceInfo tags "hint", as the stage's
            // pre-action.
            return playTalkAudio( yangYang, "s_scene20b_30_yangyang");
        }

        @Override
        public void defineActions() {

            playMusicNamed("bgm_v1_349");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.reactionAbilityTitle);
            playTalkAudio(yangYang, "s_scene20b_29_yangyang");

            setPreAction(() -> createHintAction());

            // Each matching slot's tag is cast to Integer in assignTrackIndex, so a slot with a
            // non-Integer tag throws ClassCastException.
            cookies = sceneOne.findBoneSlots("cookie_$_control");
            // This must run before the idle action and the drag handler read TRACK_INDEX, because
            // unboxing a missing value throws.
            cookies.stream().forEach((c) -> assignTrackIndex(c));
            // Stays suspended for the whole game until Cutscene2.hideControl resumes it.
            control.suspendBoneSlots();
            setEntity(control);
            mouthBone = szFairy.findBone("bone_mouth");
            setStartAction(() ->  createCookieIdleAction());

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float inputX, float inputY) {
                    super.onPress(entity, inputX, inputY);
                    createSoundNamed("touch_down_5");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float dragStartX, float dragStartY, float prevX, float prevY, float deltaX, float deltaY) {
                    super.onDragMove(entity, dragStartX, dragStartY, prevX, prevY, deltaX, deltaY);
                    // The clamp runs after super has moved the entity. With the margin of 50, an x
                    // of 20 becomes 50.
                    entity.setX(MathUtils.clamp(entity.getX(), BOUNDARY_MARGIN_X, getWorldWidth() - BOUNDARY_MARGIN_X));
                    entity.setY(MathUtils.clamp(entity.getY(), BOUNDARY_MARGIN_Y, getWorldHeight() - BOUNDARY_MARGIN_Y));
                    szFairy.isAnimating();

                    // Among enabled cookies within 50 units of the mouth, this takes the one
                    // nearest the mouth bone, or null if none is close enough.
                    BoneSlotEntity slot =  cookies.stream().filter((c) ->isMouthContainCookie(c)).
                             sorted(Comparator.comparing(c -> com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mouthBone).dst(c.getCenter())))
                            .findFirst().orElse(null);

                    if (slot!= null){
                        // Disabling the cookie first keeps it out of later matches and out of
                        // autoPlay's choice, so each cookie is eaten only once.
                        slot.disable();
                        // This is checked after the disable, so it turns true on the last cookie.
                        boolean allCut = cookies.stream().allMatch(BoneSlotEntity::isDisabled);
                        if (allCut ==true){
                             createSoundNamed("right_answer_1");
                        }
                        playEffectNamed("cookie_en_$");
                        int index = (Integer) slot.get(CookieState.TRACK_INDEX);
                        sceneOne.getCurrentTrack(index);
                        szFairy.setAnimation("game_eat");
                        Vector2 keepPosition = slot.getPosition();
                        // moves the cookie from its position towards the mouth bone
                        entity.tweenFloat(
                                scale -> {
                                    slot.setPosition(keepPosition.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mouthBone).sub(keepPosition).scl(scale)));
                                },
                                0, 1, 0.3f);
                        // The shrink runs over the same 0.3 s as the move. Only the last cookie's
                        // completion gives touch feedback and posts placeEntity(control) to the
                        // thread executor.
                        slot.tweenScale(0, 0.3f).setTask(() ->{
                            if (allCut == true) {
                                Plugins.touchHandler.playFeedback();
                                Plugins.threadExecutor.post(() -> CookieTask.this.placeEntity(control));
                            }
                        });

                    }

                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float startX, float startY) {
                    super.onDragEnd(entity, x, y, deltaX, deltaY, startX, startY);

                }
            });
            // Ends the stage with a 3 s fade-out and closes the title.
            setCompleteAction(() -> createFinishAction());
        }

        // auto play: feeds the first enabled cookie to the fairy while auto mode is on
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. After that, each loop takes the first
            // enabled cookie and submits feedCookie, then sleeps 100 ms, or 50 ms while world3 is
            // disabled. The same cookie can be submitted again until a drag move disables it.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity slot = cookies.stream().filter(c ->isEntityEnabled(c)).findFirst()
                            .orElse(null);
                    if(slot!=null)  Plugins.threadExecutor.submit(()-> feedCookie(slot));
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        private void feedCookie(BoneSlotEntity slot) {
            world3.swipeEntities(szFairy, slot);
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    SScene20bWorld.this.fadeOut(3f);
                    endTitle();
                }
            };
        }


        //Play with cookies idle animation
        private Action createCookieIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Sets the fairy's track 0 to its game idle.
                    szFairy.setSlotKeyword(0, "game_idle");
                    cookies.stream().forEach((c) -> {
                                onCookie(c);
                            }
                    );
                }

                private void onCookie(BoneSlotEntity c) {
                    int index = (Integer) c.get(CookieState.TRACK_INDEX);
                    // A cookie with tag 2 loops "cookie_2_idle" on track 102.
                    sceneOne.setTrackAnimation(index, "cookie_"+c.getTag()+"_idle").loop();
                }
            };
        }

        private boolean isMouthContainCookie(BoneSlotEntity slot){
                if (!slot.isEnabled()) return false;
                // The distance must be strictly below 50 world units, and a disabled cookie never
                // matches.
                if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mouthBone).dst(slot.getCenter())< 50){
                    return true;
                }
                else return false;
        }

        private void assignTrackIndex(BoneSlotEntity slot) {
            slot.put(CookieState.TRACK_INDEX, (Integer) slot.getTag() + COOKIE_TRACK_OFFSET);
        }
        private boolean isEntityEnabled(BoneSlotEntity c){ return c.isEnabled(); }
    }
}
