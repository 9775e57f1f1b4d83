/*
 * Runs an intro that collects the player's gender, name and age through Spine scenes and the
 * YangYang character's voice prompts, then saves them through the global user profile. start plays
 * background audio and calls startIntroFlow. If a stored profile exists, startIntroFlow first
 * shows a confirm/cancel summary of it; otherwise it passes the whole chain of selection stages
 * and cutscenes to startStages. The inner stages communicate through shared world fields:
 * GenderSelectStage writes gender, NameSelectStage writes userName, AgeSelectStage writes age and
 * saves, and the cutscenes read these values when they run. onPrepare and init fill in the scenes,
 * name tables, reusable labels and highlight shader that every stage relies on.
 */
package com.obmebex.ai.obteno.game.intro.profile;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.BlendMode;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.UserProfile;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseWorld;
import com.obmebex.ai.obteno.game.review.game196.shader.ColorShader;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.DragTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import listener.ClickListener;
import render.ShaderStep;
import render.StencilStep;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The inner stage classes are non-static, so they read and write this world's fields such as
 * gender, userName and scene2 directly instead of receiving them as arguments.
 */
public class IntroProfileWorld extends BaseWorld<IntroProfileGame, IntroProfileAsset> {

    public IntroProfileWorld(IntroProfileAsset asset) {
        super(asset);
    }

    /**
     * For example, gender "boy" and name "adam" give
     * "aiphonics/audio/voice/user/name/boy/adam.mp3". The file is loaded through loadMusic.
     */
    private String buildNameVoicePath(String gender, String name) {
        // Called when a name label is tapped, to speak that candidate name, and by
        // UserNameCutscene, to speak the confirmed name. The values are concatenated without any
        // checks.
        return "aiphonics/audio/voice/user/name/" + gender + "/" + name + ".mp3";
    }

    /**
     * Runs after NameInputStage finishes. nameConfirmed is set to true by that stage's confirm
     * button and to false by its cancel button. True replays the selection stages from gender
     * onwards and skips cutscene_1. False takes gender and name from the stored profile and plays
     * only cutscene_4a.
     */
    private void playProfileCutscenes() {
        if (nameConfirmed) {
            startStages(
                new GenderSelectStage(),
                new GenderPromptCutscene().withName("cutscene_2"),
                new NameSelectStage(),
                new UserNameCutscene().withName("cutscene_3"),
                new AgeSelectStage(),
                new ClearSpeechCutscene().withName("cutscene_4"));
        } else {
            UserProfile userProfile = AppGlobals.userProfile.getProfile();
            // Defaults apply when the profile or a field is missing. With no profile at all,
            // gender "boy" and userName "adam" make ClearSpeechCutscene play
            // "aiphonics/audio/voice/user/name/boy/adam.mp3".
            gender = (userProfile != null && userProfile.getGender() != null) ? userProfile.getGender() : "boy";
            userName = (userProfile != null && userProfile.getName() != null) ? userProfile.getName() : "adam";
            startStages(
                new ClearSpeechCutscene().withName("cutscene_4a"));
        }
    }

    /**
     * Called once from start. Until a selection stage or playProfileCutscenes assigns them, gender
     * and userName stay null.
     */
    private void startIntroFlow() {
        if (AppGlobals.userProfile.hasProfile()) {
            // This stage is started alone, with a callback, instead of being passed to
            // startStages. Which stages come next depends on the button pressed, and that is only
            // known when the callback runs.
            new NameInputStage().start(getWorld(), () -> playProfileCutscenes());
        } else {
            startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GenderSelectStage(),
                new GenderPromptCutscene().withName("cutscene_2"),
                new NameSelectStage(),
                new UserNameCutscene().withName("cutscene_3"),
                new AgeSelectStage(),
                new ClearSpeechCutscene().withName("cutscene_4"));
        }
    }

    /**
     * Gender choice on scene2 using its "boy", "girl" and "confirm" bone slots. selectedButton
     * holds the current pick and stays null until the first tap. Confirm stays disabled until that
     * first tap.
     */
    private class GenderSelectStage extends AutoPlayStage {
        private BoneSlotEntity boyButton;
        private BoneSlotEntity girlButton;
        private BoneSlotEntity confirmButton;
        private BoneSlotEntity selectedButton;

        /**
         * Separate animation tracks on scene2, so the bubble idle loop, each button's match/reset
         * animation and the confirm appearance play independently.
         */
        private static final int TRACK_BUBBLE = 1;
        private static final int TRACK_BOY = 2;
        private static final int TRACK_GIRL = 3;
        private static final int TRACK_CONFIRM = 4;

        @Override
        public void buildActions() {
            playTalkAudioByName(yangYang, "intro_profile_18c_yangyang");
            this.boyButton = scene2.getBoneSlot("boy");
            this.girlButton = scene2.getBoneSlot("girl");
            this.confirmButton = scene2.getBoneSlot("confirm");
            // Enabled only in the first-pick branches of the boy and girl handlers below.
            this.confirmButton.disable();

            // The play action is the bubble entrance. It ends only after scene2's "in" animation
            // completes.
            setPlayAction(() -> createBubbleEnterAction());

            boyButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            boyButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onRelease(Entity entity, float x, float y) {
                    IntroProfileWorld.this.createSoundNamed("touch_down_15");
                    // There are three cases. Tapping boy again only plays the touch sound.
                    // Switching from girl plays boy_match and resets the girl track. A first pick
                    // plays boy_match and also shows and enables confirm.
                    if (selectedButton != boyButton) {
                        if (selectedButton == girlButton) {
                            scene2.setTrackAnimation(TRACK_BOY, "boy_match");
                            playTalkAudioByName(yangYang, "intro_profile_game1_boy_yangyang");
                            scene2.setTrackAnimation(TRACK_GIRL, "girl_reset");
                        } else {
                            scene2.setTrackAnimation(TRACK_BOY, "boy_match");
                            playTalkAudioByName(yangYang, "intro_profile_game1_boy_yangyang");
                            scene2.setTrackAnimation(TRACK_CONFIRM, "confirm");
                            confirmButton.enable();
                        }
                    }
                    // Assigned in every case, including a repeat tap, so the confirm handler
                    // always reads the latest pick.
                    selectedButton = boyButton;
                }
            });
            girlButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            girlButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onRelease(Entity entity, float x, float y) {
                    IntroProfileWorld.this.createSoundNamed("touch_down_15");
                    // Same three cases as the boy handler: a repeat tap, a switch from boy, or a
                    // first pick, which is the only one that enables confirm.
                    if (selectedButton != girlButton) {
                        if (selectedButton == boyButton) {
                            scene2.setTrackAnimation(TRACK_GIRL, "girl_match");
                            playTalkAudioByName(yangYang, "intro_profile_game1_girl_yangyang");
                            scene2.setTrackAnimation(TRACK_BOY, "boy_reset");
                        } else {
                            scene2.setTrackAnimation(TRACK_BOY, "girl_match");
                            playTalkAudioByName(yangYang, "intro_profile_game1_girl_yangyang");
                            scene2.setTrackAnimation(TRACK_CONFIRM, "confirm");
                            confirmButton.enable();
                        }
                    }
                    selectedButton = girlButton;
                }
            });
            confirmButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onRelease(Entity entity, float x, float y) {
                    IntroProfileWorld.this.createSoundNamed("stamp");
                    if (selectedButton != null) {
                        IntroProfileWorld.this.disable();
                        // Read later by GenderPromptCutscene, to choose cutscene2_boy or
                        // cutscene2_girl, and by NameSelectStage, to choose the boy or girl name
                        // table.
                        gender = selectedButton == boyButton ? "boy" : "girl";

                        // Exit timeline: at 0.1s the unchosen button drops 700 units and confirm
                        // rises 350 units, each over a third of a second. At 0.5s scene2 plays
                        // "out", and its completion finishes the stage. At 0.55s the chosen button
                        // is hidden.
                        IntroProfileWorld.this.delayRun(() -> {
                            BoneSlotEntity other = selectedButton == boyButton ? girlButton : boyButton;
                            other.tweenY(other.getY() - 700, 0.33333334f);
                        }, 0.1f);
                        IntroProfileWorld.this.delayRun(() -> confirmButton.tweenY(confirmButton.getY() + 350, 0.33333334f), 0.1f);
                        IntroProfileWorld.this.delayRun(() -> selectedButton.setVisible(false), 0.55f);
                        IntroProfileWorld.this.delayRun(() -> scene2.setAnimation("out").setTask(() -> GenderSelectStage.this.finish()), 0.5f);
                    }
                }
            });
        }

        /**
         * scene2 was hidden in onPrepare and becomes visible only here. stop() runs inside the
         * "in" completion task, after bubble_idle starts looping on its own track.
         */
        private Action createBubbleEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setVisible(true);
                    scene2.setAnimation("in").setTask(() -> {
                        scene2.setTrackAnimation(TRACK_BUBBLE, "bubble_idle").loop();
                        stop();
                    });
                }
            };
        }
    }

    /**
     * The registered action reads gender and userName at the moment it executes, not when the
     * cutscene is built. The cutscene objects are created in startIntroFlow before any selection
     * happens, yet the voice still uses the values chosen later.
     */
    private class UserNameCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putAction("trigger_user_name", false, new InstantFunctionAction() {
                @Override
                public void execute() {
                    IntroProfileWorld.this.playEffects(IntroProfileWorld.this.asset.loadMusic(IntroProfileWorld.this.buildNameVoicePath(gender, userName)));
                }
            });
        }
    }

    /**
     * The animation name is built from gender when prepare runs, for example "cutscene2_girl".
     * gender must already hold the chosen value by then.
     */
    private class GenderPromptCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            setAnimationName("cutscene2_" + gender);
        }
    }

    /**
     * Name choice on a fresh scene_3 instance. Names are laid out as a grid of labels that the
     * player drags vertically over the board. Labels are clipped by a stencil between the world Y
     * values of bones bone_top and bone_bottom.
     */
    private class NameSelectStage extends AutoPlayStage {
        private SpineAnimationEntity3 nameScene;
        private BoneSlotEntity board;
        private BoneSlotEntity confirmButton;
        private List<RectangleEntity> hitAreas;
        private List<TextEntity> labels;
        private TextEntity selectedLabel;
        /**
         * World Y of bone_top and bone_bottom. These limit the strip in which labels are shown,
         * and they are read only after updateBones so that they reflect the new position.
         */
        private float top;
        private float bottom;
        private StencilStep stencil;

        /**
         * Grid column count. For example, 10 names fill rows 0 and 1 with four names each and put
         * two names in row 2.
         */
        private static final int namesPerRow = 4;

        @Override
        public void buildActions() {
            playTalkAudioByName(yangYang, "intro_profile_21_yangyang");
            this.nameScene = new SpineAnimationEntity3(IntroProfileWorld.this.asset.getSpine3("scene_3"));
            this.nameScene.setPosition(IntroProfileWorld.this.getContent().getCenter());
            IntroProfileWorld.this.addEntity(this.nameScene);
            // The board receives the drag handler that layoutNames adds, so dragging the board
            // scrolls the labels.
            this.board = this.nameScene.getBoneSlot("board_control");
            this.board.setSensor(true);
            this.board.setZOrder(2);
            this.confirmButton = this.nameScene.getBoneSlot("confirm");
            this.confirmButton.disable();
            // The served runtime computes bone world values only on a world transform update, and
            // the scene was placed just now.
            this.nameScene.updateBones();
            this.top = this.nameScene.findBone("bone_top").getWorldY();
            this.bottom = this.nameScene.findBone("bone_bottom").getWorldY();
            // The clip rectangle spans the world's full width, starts at top's Y and has a height
            // of bottom minus top. Labels near an edge get this step in updateNameVisibility.
            this.stencil = new StencilStep(new Rectangle(0, this.top, IntroProfileWorld.this.getWorldWidth(), (this.bottom - this.top)));

            setPlayAction(() -> createEnterAction());

            this.confirmButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            this.confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onRelease(Entity entity, float x, float y) {
                    IntroProfileWorld.this.createSoundNamed("stamp");
                    // selectedLabel is set only by a label tap, so confirm does nothing until a
                    // name has been picked.
                    if (selectedLabel != null) {
                        IntroProfileWorld.this.disable();
                        // The tag holds the table's Name column, not the FullName text shown on
                        // the label. userName is therefore the short key that buildNameVoicePath
                        // expects.
                        userName = (String) selectedLabel.getTag();
                        labels.stream().forEach(label -> label.tweenAlpha(0f, 0.3f));
                        // Fades the highlight shader's alpha to 0 together with the labels, so the
                        // chosen label's tint disappears at the same rate.
                        Tween.to(colorShader.getAlpha(), 2001, 0.3f).target(0f).startIn(IntroProfileWorld.this.getActionTarget());
                        IntroProfileWorld.this.delayRun(() -> confirmButton.tweenY(confirmButton.getY() + 350, 0.33333334f), 0.3f);
                        // After "out" completes, the labels, hit areas and scene are removed from
                        // the world. The TextEntity objects stay in the nameLabels pool.
                        IntroProfileWorld.this.delayRun(() -> nameScene.setAnimation("out").setTask(() -> {
                            IntroProfileWorld.this.removeEntityList(labels);
                            IntroProfileWorld.this.removeEntityList(hitAreas);
                            IntroProfileWorld.this.removeEntity(nameScene);
                            NameSelectStage.this.finish();
                        }), 0.3f);
                    }
                }
            });
        }

        /**
         * The action stops when "in" completes. Separately, after 0.4s the grid is built. Labels
         * that isHidden reports as hidden are set to alpha 0 and faded to 1 over 0.3s, and all
         * other labels are left as they are.
         */
        private Action createEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    nameScene.setVisible(true);
                    nameScene.setAnimation("in").setTask(() -> stop());
                    IntroProfileWorld.this.delayRun(() -> {
                        layoutNames();
                        labels.stream().forEach(txt -> {
                            if (txt.isHidden()) {
                                txt.setAlpha(0);
                                txt.tweenAlpha(1f, 0.3f);
                            }
                        });
                    }, 0.4f);
                }
            };
        }

        /**
         * The grid origin is bone name_1_1. The column step is name_1_2's X minus that origin, and
         * the row step is name_2_1's Y minus it. With the origin at (100, 500), name_1_2 at X 300
         * and name_2_1 at Y 440, col is 200 and row is -60. The fifth name (i = 4) then lands at
         * column 0, row 1, which is (100, 440).
         */
        private void layoutNames() {
            Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.nameScene.findBone("name_1_1"));
            float col = this.nameScene.findBone("name_1_2").getWorldX() - start.x;
            float row = this.nameScene.findBone("name_2_1").getWorldY() - start.y;

            this.labels = new ArrayList<>();
            this.hitAreas = new ArrayList<>();

            // Any gender other than "boy" selects the girl table.
            DataTable dataTable;
            if (gender.equals("boy")) {
                dataTable = boyNames;
            } else {
                dataTable = girlNames;
            }

            int rowIndex = 0;
            int colIndex = 0;
            for (int i = 0; i < dataTable.rows.size(); i++) {
                DataRow dataRow = dataTable.rows.get(i);
                String name = dataRow.getString("Name");
                String fullName = dataRow.getString("FullName");
                float x = start.x + col * colIndex;
                float y = start.y + row * rowIndex;
                Vector2 pos = new Vector2(x, y);

                // An invisible 160 by 50 rectangle at each label's position. The shape provider
                // set below makes it the label's tap area instead of the text's own bounds.
                RectangleEntity rectEntity = new RectangleEntity(0, 0, 160, 50);
                rectEntity.setPosition(pos);
                rectEntity.setShapePadding(5);
                rectEntity.setAlpha(0);
                IntroProfileWorld.this.addEntity(rectEntity);
                this.hitAreas.add(rectEntity);

                // Reuses label i from the pool. onPrepare sized the pool to the larger of the two
                // tables, so index i exists for either one.
                TextEntity label = nameLabels.get(i);
                label.setText(fullName);
                label.setPosition(pos);
                label.setTag(name);
                label.setZOrder(1);
                label.addTouchListener(new SmoothScaleOnTouchHandler<>(0.75f, 1.2f, 0.05f, 0.1f));
                label.addTouchListener(new AbstractTouchHandler<Entity>() {
                    @Override
                    public void onRelease(Entity entity, float x, float y) {
                        // If a label was already chosen, its highlight renderer is removed and its
                        // scale reset. Otherwise this is the first pick, which plays the "confirm"
                        // animation and enables the button. The single shared shaderBatch then
                        // moves to the tapped label.
                        super.onRelease(entity, x, y);
                        IntroProfileWorld.this.createSoundNamed("touch_down_20");
                        if (selectedLabel != null) {
                            selectedLabel.removeRenderer(shaderBatch);
                            selectedLabel.setScale(1f);
                        } else {
                            nameScene.setAnimation("confirm");
                            confirmButton.enable();
                        }
                        label.addRenderer(shaderBatch);
                        selectedLabel = label;

                        // Speaks the tapped name using its Name column, for example
                        // ".../girl/<name>.mp3", before the player confirms.
                        playTalkMedia(yangYang, IntroProfileWorld.this.asset.loadMusic(buildNameVoicePath(gender, name)));
                    }
                });
                label.setShapeProvider(() -> getBounds(rectEntity));
                IntroProfileWorld.this.addEntity(label);
                this.labels.add(label);

                colIndex++;
                if (colIndex == namesPerRow) {
                    colIndex = 0;
                    rowIndex++;
                }
            }

            // After the loop, rowIndex is the last row's index if that row is partly filled, or
            // the row count if the last row is full. With 10 names it ends at 2, becomes 4 after
            // the two increments, and a row step of 60 gives a height of 5 * 60 + 60 = 360. The
            // int cast drops the row step's fraction.
            rowIndex++;
            rowIndex++;
            int startY = (int) row;
            float height = (rowIndex + 1) * startY + 60;

            // Labels and hit areas are grouped so that the scroll target can move all of them, and
            // the tap rectangles with them, through one setY.
            EntitySet container = new EntitySet(this.labels);
            container.addAll(this.hitAreas);
            // This is the group's Y before any scroll. setOffset places the group at maxY minus
            // the offset, so offset 0 restores the layout and offset 100 moves every name 100
            // units down.
            float maxY = container.getY();
            JadeWorld world = getWorld();
            // The scroll target keeps its own offsets, which start at 0. It reports the board's
            // width and the computed grid height as content size, and the world content's size as
            // the visible area.
            DragTouchHandler touchHandler = new DragTouchHandler(world, new DragTouchHandler.ScrollTarget() {

                @Override
                public float getOffsetY() {
                    return offsetY;
                }

                @Override
                public void setOffset(float x, float y) {
                    offsetX = x;
                    offsetY = y;
                    container.setY(maxY - y);
                    // Each offset change rechecks every label against the strip, so labels are
                    // shown, clipped or hidden as they move.
                    updateNameVisibility();
                }

                @Override
                public float getHeight() {
                    return height;
                }

                @Override
                public float getOffsetX() {
                    return offsetX;
                }

                @Override
                public float getWidth() {
                    return board.getWidth();
                }

                @Override
                public float getVisibleWidth() {
                    return IntroProfileWorld.this.getContent().getWidth();
                }

                @Override
                public float getVisibleHeight() {
                    return IntroProfileWorld.this.getContent().getHeight();
                }

                private float offsetX;
                private float offsetY;
            });
            touchHandler.setScrollEnabled(false);
            this.board.addTouchListener(touchHandler);

            // Runs once before any drag, so labels laid out beyond the strip start hidden and
            // disabled.
            updateNameVisibility();
        }

        // Hides labels outside the board and clips those close to its top or bottom edge.
        private void updateNameVisibility() {
            // With top 200 and bottom 800: a label centred at 185 is hidden and disabled, one at
            // 195 or 750 is shown with the stencil, and one at 500 is shown unclipped. Checking
            // getRenderer first keeps the stencil from being added twice.
            for (Iterator<TextEntity> iterator = labels.iterator(); iterator.hasNext(); ) {
                Entity localEntity = iterator.next();
                float localY = localEntity.getCenterY();
                if (!(localY < (top - 10)) && !(localY > (bottom + 10))) {
                    if (localY < (top + 80)) {
                        localEntity.setVisible(true);
                        localEntity.enable();
                        if (localEntity.getRenderer(StencilStep.class) == null) {
                            localEntity.addRenderer(stencil);
                        }
                    } else if (localY > (bottom - 80)) {
                        localEntity.setVisible(true);
                        localEntity.enable();
                        if (localEntity.getRenderer(StencilStep.class) == null) {
                            localEntity.addRenderer(stencil);
                        }
                    } else {
                        localEntity.setVisible(true);
                        localEntity.enable();
                        localEntity.removeRenderer(stencil);
                    }
                } else {
                    localEntity.setVisible(false);
                    localEntity.disable();
                }
            }
        }

        /**
         * The shape provider evaluates this on every call, so the touch area is whatever the
         * rectangle reports at that moment, including after scrolling.
         */
        private Shape2D getBounds(RectangleEntity rectEntity) {
            return rectEntity.getShape();
        }
    }

    /**
     * Age choice on another fresh scene_3 instance. The buttons' tags hold Integer ages, and
     * confirm saves the full profile.
     */
    private class AgeSelectStage extends AutoPlayStage {
        private SpineAnimationEntity3 ageScene;
        private BoneSlotEntity confirmButton;
        private List<BoneSlotEntity> ageButtons;
        private BoneSlotEntity selectedAge;

        @Override
        public void buildActions() {
            playTalkAudioByName(yangYang, "intro_profile_23_yangyang");
            this.ageScene = new SpineAnimationEntity3(IntroProfileWorld.this.asset.getSpine3("scene_3"));
            this.ageScene.setPosition(IntroProfileWorld.this.getContent().getCenter());
            IntroProfileWorld.this.addEntity(this.ageScene);
            this.confirmButton = this.ageScene.getBoneSlot("confirm");
            this.confirmButton.disable();
            // The buttons are whichever slots this pattern finds. Each tag is later read as an
            // Integer age and used to build a voice name.
            this.ageButtons = this.ageScene.findBoneSlots("age_$");

            setPlayAction(() -> createEnterAction());

            this.confirmButton.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            this.confirmButton.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onRelease(Entity entity, float x, float y) {
                    IntroProfileWorld.this.createSoundNamed("stamp");
                    if (selectedAge != null) {
                        IntroProfileWorld.this.disable();
                        age = (Integer) selectedAge.getTag();
                        // The profile is saved only when gender and userName are non-null and age
                        // is non-zero. Otherwise the stage still plays its exit and finishes
                        // without saving.
                        if (gender != null && userName != null && age != 0) {
                            AppGlobals.userProfile.saveProfile(userName, gender, age);
                        }
                        ageButtons.stream().forEach(button -> button.tweenAlpha(0f, 0.3f));
                        IntroProfileWorld.this.delayRun(() -> confirmButton.tweenY(confirmButton.getY() + 350, 0.33333334f), 0.3f);
                        IntroProfileWorld.this.delayRun(() -> ageScene.setAnimation("out").setTask(() -> {
                            IntroProfileWorld.this.removeEntityList(ageButtons);
                            // Unlike NameSelectStage, this also removes the confirm slot
                            // explicitly.
                            IntroProfileWorld.this.removeEntity(confirmButton);
                            IntroProfileWorld.this.removeEntity(ageScene);
                            AgeSelectStage.this.finish();
                        }), 0.3f);
                    }
                }
            });
        }

        /**
         * Called only from the enter action after 0.4s, so age buttons cannot be tapped before
         * then. Each call adds another pair of listeners to every button.
         */
        private void addAgeTouchHandlers() {
            ageButtons.stream().forEach(button -> {
                button.addTouchListener(new SmoothScaleOnTouchHandler<>(0.75f, 1.2f, 0.05f, 0.1f));
                button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        super.onRelease(entity, x, y);
                        IntroProfileWorld.this.createSoundNamed("touch_down_15");
                        if (selectedAge != null) {
                            // The previous pick's slot tint goes back to white. The new pick is
                            // tinted with highlightColor, the same colour the name shader uses.
                            selectedAge.getSlot().getColor().set(Color.WHITE);
                            selectedAge.setScale(1f);
                        } else {
                            ageScene.setAnimation("confirm");
                            confirmButton.enable();
                        }
                        entity.getSlot().getColor().set(highlightColor);
                        selectedAge = entity;

                        // The voice name comes from the tag. For example, tag 5 plays
                        // "intro_profile_game3_5_yangyang".
                        playTalkAudioByName(yangYang, "intro_profile_game3_" + selectedAge.getTag() + "_yangyang");
                    }
                });
            });
        }

        /**
         * Works like NameSelectStage's entrance, but after 0.4s it attaches the tap handlers and
         * fades every age button to full alpha.
         */
        private Action createEnterAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ageScene.setVisible(true);
                    ageScene.setAnimation("in").setTask(() -> stop());
                    IntroProfileWorld.this.delayRun(() -> {
                        addAgeTouchHandlers();
                        ageButtons.stream().forEach(item -> item.tweenAlpha(1f, 0.3f));
                    }, 0.4f);
                }
            };
        }
    }

    /**
     * Keeps the name-voice action from UserNameCutscene and also clears YangYang's default slot
     * keyword. It is used for both cutscene_4 and cutscene_4a.
     */
    private class ClearSpeechCutscene extends UserNameCutscene {
        @Override
        public void prepare() {
            super.prepare();
            yangYang.setDefaultSlotKeyword(null);
        }
    }

    /**
     * Shows scene4 as a summary of the stored profile. Gender and age are shown as attachments and
     * the name as a text entity. Confirm or cancel sets nameConfirmed, then "out" plays, the scene
     * hides and the stage finishes.
     */
    private class NameInputStage extends AutoPlayStage {
        @Override
        public void buildActions() {
            playTalkAudioByName(yangYang, "intro_profile_28_yangyang");
            UserProfile profile = AppGlobals.userProfile.getProfile();
            // These locals shadow the world's gender and age fields. The stage only displays them
            // and never assigns the world fields. With an empty profile, the summary shows "adam",
            // "boy" and "age_7".
            final String name = profile != null && profile.getName() != null ? profile.getName() : "adam";
            final String gender = profile != null && profile.getGender() != null ? profile.getGender() : "boy";
            final int age = profile != null && profile.getAge() != 0 ? profile.getAge() : 7;
            scene4.setAttachment("gender_control", "gender_" + gender);
            scene4.setAttachment("age_control", "age_" + age);

            // Capitalises only the first letter, so "adam" becomes "Adam".
            final String nameFirstCap = name.substring(0, 1).toUpperCase() + name.substring(1);
            TextEntity textName = new TextEntity(nameFirstCap, nameFont);
            textName.setScale(1.8f);
            IntroProfileWorld.this.addEntity(textName);
            final com.esotericsoftware.spine.Bone spineBone = scene4.findBone("name_control");
            // Registers alignLabel as a link on the label, passing the name_control bone found
            // above.
            textName.addLink(cp -> alignLabel(textName, spineBone, cp));
            // The cast selects the String overload and clears the slot's placeholder attachment,
            // so only the text entity shows the name.
            scene4.setAttachment("name_control", (String) null);

            final BoneSlotEntity boneSlotConfirm = scene4.getBoneSlot("btn_confirm");
            // Both buttons stay disabled until createSwapAction enables them after scene4's "in"
            // finishes.
            boneSlotConfirm.disable();
            final BoneSlotEntity boneSlotCancel = scene4.getBoneSlot("btn_cancel");
            boneSlotCancel.disable();

            setPlayAction(() -> createSwapAction(boneSlotConfirm, boneSlotCancel));

            boneSlotConfirm.addTouchListener(new SmoothScaleOnTouchHandler<>(0.8f));
            boneSlotConfirm.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    // Disabling both buttons at the first click stops a second click from changing
                    // nameConfirmed or starting another animation.
                    boneSlotConfirm.disable();
                    boneSlotCancel.disable();
                    nameConfirmed = true;
                    IntroProfileWorld.this.createSoundNamed("touch_down_15");
                    playTalkAudioByName(yangYang, "intro_profile_29_yangyang");
                    // The chain is "yes" animation, then playOutAnimation, then hideAndContinue,
                    // then finish. The stage was started with playProfileCutscenes as its
                    // callback.
                    scene4.setAnimation("yes").setTask(() -> continueFlow());
                }

                private void continueFlow() {
                    playOutAnimation();
                }
            });

            boneSlotCancel.addTouchListener(new SmoothScaleOnTouchHandler<>(0.8f));
            boneSlotCancel.addTouchListener(new ClickListener<Entity>() {
                @Override
                public void onClick(Entity entity) {
                    boneSlotConfirm.disable();
                    boneSlotCancel.disable();
                    // false makes playProfileCutscenes take gender and name from the stored
                    // profile and skip the selection stages.
                    nameConfirmed = false;
                    IntroProfileWorld.this.createSoundNamed("touch_down_15");
                    playTalkAudioByName(yangYang, "intro_profile_29_yangyang");
                    scene4.setAnimation("no").setTask(() -> continueFlow());
                }

                private void continueFlow() {
                    playOutAnimation();
                }
            });
        }

        private void playOutAnimation() {
            scene4.setAnimation("out").setTask(() -> hideAndContinue());
        }

        private void hideAndContinue() {
            scene4.hide();
            // finish is deferred through runWhenIdle instead of being called directly inside the
            // animation's completion task.
            IntroProfileWorld.this.runWhenIdle(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }

        private static void alignLabel(TextEntity txt, com.esotericsoftware.spine.Bone spineBone, Entity cp) {
            txt.setScaledHeight(spineBone.getWorldX());
            txt.setScaledWidth(spineBone.getWorldY() - 5);
        }

        /**
         * Shows scene4, which onPrepare hid, and plays "in". The timed action ends only when both
         * buttons have been enabled after that animation.
         */
        private Action createSwapAction(BoneSlotEntity confirmSlot, BoneSlotEntity cancelSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene4.show();
                    scene4.setAnimation("in").setTask(() -> swapBoneSlots(confirmSlot, cancelSlot));
                }

                private void swapBoneSlots(BoneSlotEntity confirmSlot, BoneSlotEntity cancelSlot) {
                    confirmSlot.enable();
                    cancelSlot.enable();
                    stop();
                }
            };
        }
    }

    /**
     * Shared by the age slot tint and, through init, by the ColorShader that highlights the chosen
     * name label.
     */
    private static final Color highlightColor = new Color(0xffc000ff);

    /**
     * scene1 and the fairy only get idle slot keywords in onPrepare. scene2 serves gender choice
     * and scene4 the profile summary.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;
    private ColorShader colorShader;
    private ShaderStep shaderBatch;
    private BitmapFont nameFont;
    /**
     * Shared selection state. gender and userName stay null until a stage or playProfileCutscenes
     * sets them, and age stays 0 until AgeSelectStage confirms.
     */
    private String gender;
    private String userName;
    private int age;
    private boolean nameConfirmed;

    private DataTable boyNames;
    private DataTable girlNames;
    /**
     * Label pool created in onPrepare and reused by layoutNames for whichever table is shown.
     */
    private List<TextEntity> nameLabels;

    /**
     * For each entity, the argument is matched against animation names. Spine entities and bone
     * slots whose child has an animation of that name are shown and switched to it. All others are
     * left untouched.
     */
    public void clearAnimationSlot(String slotName) {
        for (Entity entity : getAllEntities()) {
            if (entity instanceof SpineAnimationEntity3) {
                if (((SpineAnimationEntity3) entity).findAnimation(slotName) != null) {
                    entity.show();
                    ((SpineAnimationEntity3) entity).setAnimationName(slotName);
                }
            } else if (entity instanceof BoneSlotEntity) {
                BoneSlotEntity bSlotEntity = (BoneSlotEntity) entity;
                if (bSlotEntity.getChild() != null && bSlotEntity.getChild().findAnimation(slotName) != null) {
                    entity.show();
                    ((BoneSlotEntity) entity).getChild().setAnimationName(slotName);
                }
            }
        }
    }

    /**
     * With boneName "face" and attachment "mask", slot "face_rgb" gets region "mask_rgb" and
     * "face_alpha" gets "mask_alpha". The blend mode is changed on the alpha slot's data, not on
     * the slot instance.
     */
    public void applyAlphaMask(SpineAnimationEntity3 anim, String boneName, String attachment) {
        anim.setRegion(boneName + "_rgb", asset.getTextureRegion(attachment + "_rgb"));
        anim.setRegion(boneName + "_alpha", asset.getTextureRegion(attachment + "_alpha"));
        anim.findSlotByName(boneName + "_alpha").getData().setBlendMode(BlendMode.alphaMask);
    }

    /**
     * Uses "talk" if the spine has it. A YangYangEntity without "talk" uses its facing degree
     * instead, so facing 45 gives "45_talk". When that animation exists, the voices play as a
     * group tied to it. Otherwise, and for a null spine, they fall back to plain effects, which
     * the base class handles.
     */
    public AudioGroup playTalkMedia(SpineAnimationEntity3 spine, PlayableSound... voices) {
        AudioGroup voiceGroup = null;
        if (spine != null) {
            String event = "talk";
            String animEventName = "talk";
            if (spine instanceof YangYangEntity && spine.findAnimation(animEventName) == null) {
                YangYangEntity yy = (YangYangEntity) spine;
                event = yy.getFacingDegree() + "_talk";
            }

            if (spine.findAnimation(event) != null) {
                voiceGroup = Audio.voices(voices);
                voiceGroup.setAnimation(spine);
                voiceGroup.setAnimationName(event);
                voiceGroup.startIn(this);
            } else {
                return super.playEffects(voices);
            }
        } else {
            return super.playEffects(voices);
        }
        return voiceGroup;
    }

    /**
     * Same animation choice and fallbacks as playTalkMedia, but takes audio names and falls back
     * to playEffectNames.
     */
    public AudioGroup playTalkAudioByName(SpineAnimationEntity3 spine, String... audioNames) {
        AudioGroup voiceGroup = null;
        if (spine != null) {
            String event = "talk";
            String animEventName = "talk";
            if (spine instanceof YangYangEntity && spine.findAnimation(animEventName) == null) {
                YangYangEntity yy = (YangYangEntity) spine;
                event = yy.getFacingDegree() + "_talk";
            }

            if (spine.findAnimation(event) != null) {
                voiceGroup = Audio.voices(audioNames);
                voiceGroup.setAnimation(spine);
                voiceGroup.setAnimationName(event);
                voiceGroup.startIn(this);
            } else {
                return super.playEffectNames(audioNames);
            }
        } else {
            return super.playEffectNames(audioNames);
        }
        return voiceGroup;
    }

    /**
     * The stages use the entities, font, tables and pool filled in here. scene2 and scene4 are
     * hidden until their stages show them.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        this.scene1.setSlotKeyword(1, "idle_1");
        this.scene1.setSlotKeyword(2, "idle_2");
        this.scene1.setSlotKeyword(3, "idle_3");
        this.scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        this.scene2.hide();

        this.scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        this.scene4.hide();

        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");

        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is put in the world in place of the original "yy" entity, so the world and
        // the stages use the wrapper.
        this.replaceEntity(this.getEntity("yy"), this.yangYang);

        this.nameFont = this.asset.getBitmapFont("name_white");

        this.boyNames = new DataTable(this.asset.getDocument("boy"));
        this.girlNames = new DataTable(this.asset.getDocument("girl"));
        nameLabels = new ArrayList<>();
        // The pool size is the larger row count. For example, 12 boy names and 15 girl names give
        // 15 labels. Their placeholder text is replaced in layoutNames.
        for (int i = 0; i < Math.max(this.boyNames.rows.size(), this.girlNames.rows.size()); i++) {
            TextEntity txt = new TextEntity("a", nameFont);
            nameLabels.add(txt);
        }
    }

    /**
     * The shader starts at alpha 1. NameSelectStage fades it to 0 on confirm. Only one label holds
     * shaderBatch at a time.
     */
    @Override
    public void init() {
        super.init();
        this.colorShader = new ColorShader(asset, highlightColor, 1f);
        this.shaderBatch = new ShaderStep(colorShader);
    }

    /**
     * Exits the game and starts fadeOut and fadeAllAudio before setting a blackout transition,
     * created from the "transition.blackout" module, on the launcher and going back.
     */
    @Override
    public void reset() {
        super.reset();

        game.exit();

        showPauseButtonDelayed();
        fadeOut(1f);
        fadeAllAudio(0.0f, 1.0f);
        TransitionGame transition = (TransitionGame) JadeGameLauncher.createGameByModule(AppGlobals.contentResolver, "transition.blackout");
        com.obmebex.gdx.plugin.Plugins.gameLauncher.setTransition(transition);
        com.obmebex.gdx.plugin.Plugins.gameLauncher.goBack();
    }

    /**
     * Starts the background music and the ambient loop before any stage runs, then hands control
     * to startIntroFlow.
     */
    @Override
    public void start() {
        super.start();
        playMusicNamed("bgm_78");
        createAudio("bg_idle_night");

        startIntroFlow();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
