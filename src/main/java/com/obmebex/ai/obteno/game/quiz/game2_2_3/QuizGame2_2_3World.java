/*
 * Lays out a hint picture and two letter cards. The picture sits on the hint_control slot, replays
 * v_image when clicked and is rescaled each frame to fit a capped box. Each choice gets a card
 * spine placed at the question's n_control bone and tagged n. A cover spine for that choice's
 * letter tracks the card's control bone each frame. The cards are then shuffled, card 0 (the
 * target prefix) is marked correct, and selecting a card shows its circle slot and plays its
 * letter voice.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_3;

import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame2_2_3World extends BaseQuizSingleChoiceWorld<QuizGame2_2_3Game, QuizGame2_2_3Asset, SpineAnimationEntity3> {

	/**
	 * The largest size the hint picture may take, together with MAX_IMAGE_HEIGHT, before the
	 * slot's radius is applied.
	 */
	private static final float MAX_IMAGE_WIDTH = 270;

	private static final float MAX_IMAGE_HEIGHT = 243;

	public QuizGame2_2_3World(QuizGame2_2_3Asset asset) {
		super(asset);
	}

	private AudioGroup createYangyangAudio() {
		return playTalkSound(tutorEntity, "quiz_game2_2_3_" + asset.questionType + "_yangyang");
	}

	private static void syncImageScale(SpriteEntity image, BoneSlotEntity source, float maxScale,
		Entity control, float delta) {
		// The slot's radius multiplies the fit cap, so the sprite follows changes in the slot's
		// size.
		image.setScale(source.getRadius() * maxScale);
	}

	private static void syncCardPosition(SpineAnimationEntity3 card, SpineAnimationEntity3 control,
		Entity head, float delta) {
		// The cover copies the card's "control" bone world position and the card's scale each
		// frame.
		card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control.findBone("control")));
		card.setScale(control.getScale());
	}

	private Action createSelectAction(final SpineAnimationEntity3 c) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(c.findSlotByName("circle"), 1);
				playEffectNamed("v_choice_" + c.getTag());
			}
		};
	}

	private Action createDeselectAction(final SpineAnimationEntity3 c) {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(c.findSlotByName("circle"), 0);
			}
		};
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		setAudioFactory(this::createYangyangAudio);

		BoneSlotEntity imageControl = questionEntity.getBoneSlot("hint_control");
		imageControl.addTouchListener(new ClickListener<BoneSlotEntity>() {
			@Override
			public void onClick(BoneSlotEntity e) {
				// v_image holds the same clip as the prompt's word, so clicking the picture
				// repeats it.
				playEffectNamed("v_image");
			}
		});
		imageControl.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));

		SpriteEntity image = new SpriteEntity(asset.getTextureRegion("image"));
		image.setPosition(imageControl.getPosition());
		addEntity(image);

		// The picture is fitted to the box but never enlarged; for example, a 540x243 image gives
		// min(0.5, 1, 1) = 0.5, while a 100x100 image stays at 1.
		float maxScale = Math.min(Math.min(MAX_IMAGE_WIDTH / image.getWidth(), MAX_IMAGE_HEIGHT / image.getHeight()), 1);
		imageControl.addUpdater((ga, delta) -> syncImageScale(image, imageControl, maxScale, ga, delta));

		List<SpineAnimationEntity3> cards = new ArrayList<>();

		for (int i = 0; i < 2; ++i) {
			// asset.choices always holds exactly two entries, which this loop relies on.
			String choiceName = asset.choices.get(i);
			SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("card"));
			// Card i+1 takes its position from the question's i+1_control IK data.
			card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
			// Tag i+1 matches choice i, so the select action plays this card's own v_choice voice.
			card.setTag(i + 1);
			addEntity(card);

			SpineAnimationEntity3 cover = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + choiceName.toLowerCase()));
			cover.setSkinName("b");
			addEntity(cover);

			card.addUpdater((ga, delta) -> syncCardPosition(cover, card, ga, delta));
			card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
			cards.add(card);
		}
		// Shuffling after the cards are placed varies where the correct card appears.
		EntityLayoutUtil.shufflePositions(cards);

		// Card 0 shows choice 1, the target prefix, so it is correct.
		setCorrectEntity(cards.get(0));
		setSelectActionProvider(this::createSelectAction);
		setDeselectActionProvider(this::createDeselectAction);
		setExtraEntities(ListUtils.without(cards, cards.get(0)));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
