/*
 * Runs a dress-up scene in which the player drags ten wearable items, one at a time, onto the
 * character on the scene1 skeleton, with title cutscenes placed between the steps. onPrepare looks
 * up and configures the Spine entities by name. start resets the "cutscene_1" animation and passes
 * an ordered list of stages to startStages. Each WearDressCutscene uses its index to choose voice
 * lines, build a drag rectangle from two bones and find its control and target bone slots; a drop
 * on the target plays the match and finish animations. The inner stages reach the outer entities
 * through the static getters and share the track-layer constants.
 */
package com.obmebex.ai.obteno.game.s.scene24;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

public class SScene24World extends BaseSceneWorld<SScene24Game, SScene24Asset> { 

    /**
     * Skeleton that owns the wear bones, every per-item animation and the character's track; all
     * stages drive it through getScene1.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 fairyBs;
    private SpineAnimationEntity3 fairySs;

    /**
     * Track indices passed to setTrackAnimation: wearLayer holds the looping "_idle" of the
     * current item, yangYangLayer the character's idle and finish animations, and matchLayer the
     * "_match" animation started on a drop.
     */
    private final static int wearLayer = 201;
    private final static int wearLayerAlt = 201;
    private final static int yangYangLayer = 101;  
    private final static int matchLayer = 202;

    public SScene24World(SScene24Asset asset) {
        super(asset);   
    }

    @Override
    public void onPrepare() {
    	super.onPrepare();
        // getEntity is cast to SpineAnimationEntity3, so a name bound to another entity type fails
        // here with ClassCastException during prepare.
        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        scene1 = (SpineAnimationEntity3)getEntity("scene_1");
        
        szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        
        // getEntity("yy") is called twice, once to build the wrapper and once to name the entity
        // that replaceEntity swaps out; getYangYang returns this wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        
        fairySs = (SpineAnimationEntity3)getEntity("fairy_ss");
        fairySs.setSlotKeyword(0, "idle");
        fairyBs = (SpineAnimationEntity3)getEntity("fairy_bs");
        fairyBs.setSlotKeyword(0, "idle");
        
        // Called after both fairies have their slot keyword set.
        prepareCrossfades(fairySs, fairyBs);

        // 隐藏多余的元素
        getEntity("word_card_space_suit").hide();
        getEntity("bubble").hide();
        getEntity("bubble2").hide();
    }
    
    @Override
    public void init() {
    	super.init();
    }
    
    @Override
    public void start() {
    	super.start();
    	// Resets the animation whose name the first stage below takes through withName, before the
    	// stages start.
    	resetAnimation("cutscene_1");
        playCutscenes();
    }
    
    private void playCutscenes() {
        // List order is play order: wear steps 1 to 10 run in ascending index, with title stages
        // between them. WearDressCutscene relies on this; for example, index 10 is the last step
        // and fades the world out in finishWearStep.
        startStages(
                new IdleYangYangCutscene().withName("cutscene_1"),
                
                new WearDressCutscene(1),
                new ShowTitleOnlyLateCutscene().withName("cutscene_2"),
                new HideTitleOnlyCutscene().withName("cutscene_3"),
                
                new WearDressCutscene(2),
                new WearDressCutscene(3),
                
                new ShowHideTitleEarlyCutscene().withName("cutscene_4"),
                new WearDressCutscene(4), //手臂
                new WearDressCutscene(5), //手套
                new WearDressCutscene(6), //护目镜
                new ShowHideTitleLateCutscene().withName("cutscene_5"),
                new WearDressCutscene(7), //背包
                
                new ShowHideTitleMidCutscene().withName("cutscene_6"),
                new WearDressCutscene(8), //帽子
                new ShowTitleOnlyCutscene().withName("cutscene_7"),
                
                new WearDressCutscene(9), //头盔
              
                new WearDressCutscene(10),
                new ShowHideTitleEndCutscene().withName("cutscene_8")
                );
    }

    @Override
    public void markGameStarted() {
    	super.markGameStarted();
    }

    /**
     * Static accessors that take the world explicitly; every inner stage calls them with
     * SScene24World.this.
     */
    static SpineAnimationEntity3 getFairyBs(SScene24World world) {
        return world.fairyBs;
    }

    static SpineAnimationEntity3 getScene1(SScene24World world) {
        return world.scene1;
    }

    static SpineAnimationEntity3 getSzFairy(SScene24World world) {
        return world.szFairy;
    }

    static YangYangEntity getYangYang(SScene24World world) {
        return world.yangYang;
    }

    /**
     * Shows the title on the "trigger_show_game_title" runnable and ends it on
     * "trigger_hide_game_title", then loops yy_idle when the stage finishes; the Mid, Late and End
     * variants below have the same body.
     */
    private class ShowHideTitleEarlyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	// The flag is false for the show runnable and true for the hide runnable, the same
        	// pairing used by every title stage in this class.
        	putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
            // The finish action is built by a supplier and puts the character back on a looping
            // yy_idle on yangYangLayer.
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void showGameTitle() {
        	showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
        }
        
        private void hideGameTitle() {
        	endTitle();
        }

        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }
    
    /**
     * Shows the title without hiding it, so the title stays up through wear steps 9 and 10 until
     * index 10's finishWearStep calls endTitle.
     */
    private class ShowTitleOnlyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	putRunnable("trigger_show_game_title", true, () -> showGameTitle());
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void showGameTitle() {
        	showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
        }
        
        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }

    private class ShowHideTitleMidCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void showGameTitle() {
        	showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
        }
        
        private void hideGameTitle() {
        	endTitle();
        }

        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }

    private class ShowHideTitleLateCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void showGameTitle() {
        	showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
        }
        
        private void hideGameTitle() {
        	endTitle();
        }

        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }

    private class ShowHideTitleEndCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	putRunnable("trigger_show_game_title", false, () -> showGameTitle());
            putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void showGameTitle() {
        	showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
        }
        
        private void hideGameTitle() {
        	endTitle();
        }

        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }

    /**
     * Ends the title shown by the "cutscene_2" stage, which runs just before it in the list.
     */
    private class HideTitleOnlyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void hideGameTitle() {
        	endTitle();
        }
        
        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }

    /**
     * Runs right after wear step 1, whose finishWearStep has already called endTitle, so the title
     * is shown again here.
     */
    private class ShowTitleOnlyLateCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	putRunnable("trigger_show_game_title", true, () -> showGameTitle());
            setFinishActionSupplier(() -> idleYangYang());
        }

        private void showGameTitle() {
        	showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
        }
        
        private Action idleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }

    /**
     * Chains "yy_finish" and then "finish" on yangYangLayer, with each setTask starting the next
     * step when the previous animation ends, and calls finish() last.
     */
    private class YangYangFinishCutscene extends JadeStage {

        @Override
        public void onStart() {
        	final YangYangFinishCutscene cutscene = this;

            getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_finish")
                    .setTask(() -> cutscene.playFinishAnim());
        }
        
        /*
         * 洋洋结束动画
         */
        private void playFinishAnim() {
        	final YangYangFinishCutscene cutscene = this;

            getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "finish")
                    .setTask(() -> cutscene.onFinish());
        }
        
        private void onFinish() {
        	finish();
        }
    }

    /**
     * One drag-and-drop step per wearable item, keyed by wearIndex; the stage entity is the
     * control bone slot that the player drags.
     */
    private class WearDressCutscene extends EntityStage<BoneSlotEntity> {

        /**
         * Index of the item, from 1 to 10. It builds every bone, animation and audio name below,
         * and any value other than 1 to 9 takes the final else branches.
         */
        int wearIndex;
        /**
         * Dragged slot and drop target. Both are null until defineActions runs, and afterwards the
         * drag handler, autoPlay and playYangyangAnim read them.
         */
        BoneSlotEntity controlBone;
        BoneSlotEntity targetBone;

        public WearDressCutscene(int wearIndex) {
            this.wearIndex = wearIndex;
        }

        @Override
        public void defineActions() {
            // Each branch plays this item's fairy line, an optional Yang Yang follow-up when the
            // line completes, and a Yang Yang pre-action line. Indices 1, 2, 4, 7 and 8 schedule
            // the guide sequence here; index 9 does it later in playYangYangStep35. Indices 5 and
            // 8 have no follow-up.
            if (wearIndex == 1) {
                // Only the first wear step starts the background music.
                playMusicNamed("bgm_v1_354");
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spacesuitObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_4_bigs")
            	.onComplete(() -> playYangYangStep5());
            	setPreAction(() -> playYangYangStep6());
            } else if (wearIndex == 2) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spacesuitObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_8_bigs")
            	.onComplete(() -> playYangYangStep9());
            	setPreAction(() -> playYangYangStep10());
            } else if (wearIndex == 3) {
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_12_bigs")
            	.onComplete(() -> playYangYangStep13());
            	setPreAction(() -> playYangYangStep14());
            } else if (wearIndex == 4) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spacesuitObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_16_bigs")
            	.onComplete(() -> playYangYangStep17());
            	setPreAction(() -> playYangYangStep18());
            } else if (wearIndex == 5) {
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_20_bigs");
            	setPreAction(() -> playYangYangStep21());
            } else if (wearIndex == 6) {
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_23_bigs")
            	.onComplete(() -> playYangYangStep24());
            	setPreAction(() -> playYangYangStep25());
            } else if (wearIndex == 7) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spacesuitObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_27_bigs")
            	.onComplete(() -> playYangYangStep28());
            	setPreAction(() -> playYangYangStep29());
            } else if (wearIndex == 8) {
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.spacesuitObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_31_bigs");
            	setPreAction(() -> playYangYangStep32());
            } else if (wearIndex == 9) {
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_34_bigs")
            	.withCallback( audioGroup -> playYangYangStep35(audioGroup));
            	setPreAction(() -> playYangYangStep36());
            } else {
            	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_37_bigs")
            	.onComplete(() -> playYangYangStep38());
            	setPreAction(() -> playYangYangStep39());
            }

            // The drag area spans two bones: bound1 is the x,y corner, and width and height are
            // the differences. For example, (100,50) and (300,250) give x 100, y 50, width 200 and
            // height 200. The rectangle is only well formed when bound2 lies above and to the
            // right of bound1.
            Vector2 bound1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(SScene24World.this).findBone("bone_wear" + wearIndex + "_bound1"));
            Vector2 bound2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene1(SScene24World.this).findBone("bone_wear" + wearIndex + "_bound2"));
            Rectangle bounds = new Rectangle(bound1.x, bound1.y, bound2.x - bound1.x, bound2.y - bound1.y);
            
            // Slot names come from the index; step 4 uses "wear4_control" and "wear4_target". The
            // scene1 skeleton must provide both for every index in the list.
            controlBone = getScene1(SScene24World.this).getBoneSlot("wear" + wearIndex + "_control");
            targetBone = getScene1(SScene24World.this).getBoneSlot("wear" + wearIndex + "_target");
            setEntity(controlBone);

            // The start action plays the wear-in animation, and its end records ORG_POSITION,
            // which a wrong drop later returns to.
            setStartAction(() -> playWearIn());
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                
                @Override
                public void onDragMove(BoneSlotEntity entity, float touchX, float touchY, float startX,
                                       float startY, float preTouchX, float preTouchY) {
                    super.onDragMove(entity, touchX, touchY, startX, startY, preTouchX, preTouchY);

                    // 拖出范围时贴回到范围边界上
                    if (!bounds.contains(entity.getX(), entity.getY())) {
                        Vector2 pos = new Vector2(entity.getX(), entity.getY());
                        pos = ShapeUtils.nearestPointOnRect(pos, bounds);
                        entity.setPosition(pos);
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float touchX, float touchY, float startX, float startY, float preTouchX, float preTouchY) {
                    // Disabled on release so that no new drag starts during the match animation or
                    // the wobble; only the wrong-drop path enables it again, after the return
                    // tween.
                    entity.disable();
                    // Success depends on the entity overlapping the target slot at release, not on
                    // where the touch point is.
                    if (entity.intersectsEntity(targetBone)) {
                    	WearDressCutscene.this.showWearItem();
                    	
                    	final String matchAnim = "wear" + wearIndex + "_match";
                    	final String finishAnim = "wear" + wearIndex + "_finish";
                    	
                    	// The release position is applied to the dragged bone inside matchAnim
                    	// before that animation is set on matchLayer, so the offset is in place
                    	// when the track starts.
                    	getScene1(SScene24World.this).applyBoneOffsetByName(matchAnim, entity.getBoneName(), 0, entity.getPosition());
                        // When the match animation ends, "wearN_finish" plays on the character's
                        // layer; step 4, for example, plays "wear4_finish".
                        getScene1(SScene24World.this).setTrackAnimation(matchLayer, matchAnim)
                        .setTask(() -> playYangyangAnim(finishAnim));
                    } else {
                        createSoundNamed("wrong_answer_5");
                        // Wrong drop: wobble, then a 0.5 s tween back to the ORG_POSITION stored
                        // at wear-in, and only then enable again.
                        app.tween3.RotationWobble.wobble(entity).setTask(() -> entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> entity.enable()));
                    }
                }

                @Override
                public void onPress(BoneSlotEntity entity, float touchX, float touchY) {
                    super.onPress(entity, touchX, touchY);
                    createSoundNamed("touch_down_5");
                }
            });
            setCompleteAction(() -> finishWearStep());
        }

        /**
         * Called only from showWearItem, for index 4 and index 5 respectively, once the item's
         * effect completes.
         */
        private void playArmsBigs() {
        	playTalkAudio(getFairyBs(SScene24World.this), "s_scene24_19_bigs");
        }
        private void playGlovesBigs() {
        	playTalkAudio(getSzFairy(SScene24World.this), "s_scene24_22_z");
        }

        private void playYangyangAnim(final String anim) {
        	// placeEntity is posted to the executor instead of being run inside this call, while
        	// the finish animation starts at once on yangYangLayer.
        	Plugins.threadExecutor.post(() -> placeEntity(controlBone));
        	getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, anim).setTask(
                  () -> {
                     getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                      }
                 );
        }
        
        private void playYangYangStep5() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_5_yangyang");
        }
        /**
         * Step methods that return an Action are the pre-action suppliers; the void ones are
         * completion callbacks, and the Action from playTalkAudio is dropped there.
         */
        private Action playYangYangStep6() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_6_yangyang");
        }

        private Action playYangYangStep25() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_25_yangyang");
        }

        private void playYangYangStep28() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_28_yangyang");
        }
        private Action playYangYangStep29() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_29_yangyang");
        }

        private Action playYangYangStep32() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_32_yangyang");
        }
        /**
         * The guide sequence is scheduled whatever the outcome of the fairy line, but Yang Yang's
         * line plays only when isComplete reports true.
         */
        private void playYangYangStep35(AudioGroup audioGroup) {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.spacesuitObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            if (audioGroup.isComplete()) {
            	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_35_yangyang");
            }
        }
        private Action playYangYangStep36() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_36_yangyang");
        }
        
        private void playYangYangStep38() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_38_yangyang");
        }
        private Action playYangYangStep39() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_39_yangyang");
        }

        private void playYangYangStep24() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_24_yangyang");
        }
        
        private Action playYangYangStep21() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_21_yangyang");
        }
        private Action playYangYangStep18() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_18_yangyang");
        }
        private void playYangYangStep17() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_17_yangyang");
        }
        
        private Action playYangYangStep14() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_14_yangyang");
        }

        private void playYangYangStep13() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_13_yangyang");
        }

        private Action playYangYangStep10() {
        	return playTalkAudio(getYangYang(SScene24World.this), "s_scene24_10_yangyang");
        }
        
        private void playYangYangStep9() {
        	playTalkAudio(getYangYang(SScene24World.this), "s_scene24_9_yangyang");
        }
        
        /**
         * A timed action whose execute only starts "wearN_in"; it stays running until
         * onWearInFinished calls stop(), so its length follows that animation.
         */
        private Action playWearIn() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                	final String anim = "wear" + wearIndex + "_in";
                	getScene1(SScene24World.this).setAnimation(anim).setTask(() -> onWearInFinished());
                }
                
                private void onWearInFinished() {
                	getScene1(SScene24World.this).setTrackAnimation(wearLayer, "wear" + wearIndex + "_idle").loop();
                    // The start position is stored only after the wear-in animation ends; the
                    // wrong-drop tween relies on it.
                    controlBone.put(ViewState.ORG_POSITION, controlBone.getPosition());
                    stop();
                }
            };
        }

        private void showWearItem() {
            // Stops the world's running action before the item's effect starts, so the two do not
            // overlap.
            SScene24World.this.stopRunningAction();
            if (wearIndex == 1) {
            	playEffectNamed("s_scene24_game_cooling_all");
            } else if (wearIndex == 2) {
            	playEffectNamed("s_scene24_game_pants_all");
            } else if (wearIndex == 3) {
            	playEffectNamed("s_scene24_game_vest_all");
            } else if (wearIndex == 4) {
            	playEffectNamed("s_scene24_game_arms_all").onComplete(() -> playArmsBigs());
            } else if (wearIndex == 5) {
            	playEffectNamed("s_scene24_game_gloves_all").onComplete(() -> playGlovesBigs());
            } else if (wearIndex == 6) {
            	playEffectNamed("s_scene24_game_mirrors_all");
            } else if (wearIndex == 7) {
            	playEffectNamed("s_scene24_game_backpack_all");
            } else if (wearIndex == 8) {
            	playEffectNamed("s_scene24_game_cap_all");
            } else if (wearIndex == 9) {
            	playEffectNamed("s_scene24_game_helmet_all");
            } else {
            	playEffectNamed("s_scene24_game_rope_all");
            }
        }
        

        /**
         * Index 10, the last step, fades the world out over 3 s. Indices 1, 3, 6, 7 and 10 also
         * end the title, which keeps the shows and hides of the surrounding title stages in step.
         */
        private Action finishWearStep() {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    if (wearIndex == 10) {
                        SScene24World.this.fadeOut(3f);
                    }
                    if (wearIndex == 1 || wearIndex == 3 || wearIndex == 6 || wearIndex == 7 || wearIndex == 10) {
                        SScene24World.this.endTitle();
                    }
                }
            };
        }

        // 在后台循环播放拖动提示，直到本阶段结束
        @Override
        public void autoPlay() throws Exception {
            // Blocks until world3 is enabled, then repeats the hint until the stage
            // finishes. At speed 1 one cycle is 650 ms plus the 50 ms poll, about 0.7 s; at speed
            // 2 it is 325 + 50 ms. The hint always advances by a fixed 0.15 s, whatever time has
            // really passed.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // autoPlay runs off the executor thread, so each hint step is posted there
                    // instead of changing world3 directly.
                    Plugins.threadExecutor.post(new Runnable() {
                        @Override
                        public void run() {
                            updateBones(0.15f);
                        }
                    });
                    Thread.sleep((int)(0.65f / app.config.FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        private void updateBones(float deltaTime) {
            // Advances the swipe hint between the control slot and the target by the fixed delta
            // passed in from autoPlay.
            world3.swipeEntitiesTimed(controlBone, targetBone, deltaTime);
        }
    }

    /**
     * First stage in the list; it adds only a finish action that loops yy_idle on yangYangLayer.
     */
    private class IdleYangYangCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
        	setFinishActionSupplier(() -> playIdleYangYang());
        }

        private Action playIdleYangYang() {
        	return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getScene1(SScene24World.this).setTrackAnimation(yangYangLayer, "yy_idle").loop();
                }
            };
        }
    }
    
}
