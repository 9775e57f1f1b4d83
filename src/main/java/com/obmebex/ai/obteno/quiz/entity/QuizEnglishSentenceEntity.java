/*
 * Shows an English sentence over a background sprite, and switches between a normal look and a
 * highlighted "hot" look. The constructor adds the background first and the text second, so the
 * text draws on top. showNormal and showHot swap the background region and the text color as a
 * pair.
 */
package com.obmebex.ai.obteno.quiz.entity;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.BitmapFontCache;
import com.obmebex.gdx.text.TextEntity;

public class QuizEnglishSentenceEntity extends EntityGroup {
	
	private static final Color TEXT_COLOR_NORMAL = new Color(0xdd602dff);
	
	private static final Color TEXT_COLOR_HOT = new Color(0xffffffff);
	
	private TextureRegion regionBgNormal;
	
	private TextureRegion regionBgHot;
	
	private String sentence;
	
	private SpriteEntity bg;
	
	private TextEntity text;
	
	public QuizEnglishSentenceEntity (TextureRegion regionBgNormal, TextureRegion regionBgHot, BitmapFontCache fontCache, String sentence) {
		super ();
		
		this.regionBgNormal = regionBgNormal;
		this.regionBgHot = regionBgHot;
		this.sentence = sentence;
		
		// The sprite is sized from the normal region, and the text is then placed from that size.
		bg = new SpriteEntity(regionBgNormal);
		addMember(bg);
		
		// Font size 70 is used here, larger than the 60 used for Chinese sentences.
		text = new TextEntity(sentence, 70, TEXT_COLOR_NORMAL, fontCache);
		addMember(text);
		// Sets the text's position to half the background's width and height.
		text.setPosition(bg.getWidth() / 2, bg.getHeight() / 2);
	}
	
	public void showNormal() {
		bg.fitToRegion(regionBgNormal);
		// The drawable is assumed to be a DynamicFontText; any other type throws
		// ClassCastException here.
		DynamicFontText fontText = (DynamicFontText)text.getTextDrawable();
		fontText.setFontColor(TEXT_COLOR_NORMAL);
	}
	
	/**
	 * Fits the hot region onto the same sprite and turns the text to the hot color.
	 */
	public void showHot() {
		bg.fitToRegion(regionBgHot);
		DynamicFontText fontText = (DynamicFontText)text.getTextDrawable();
		fontText.setFontColor(TEXT_COLOR_HOT);
	}
}
