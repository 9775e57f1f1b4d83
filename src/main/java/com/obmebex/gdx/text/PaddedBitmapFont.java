package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Built on the wrapped font's getData(), getRegions() and usesIntegerPositions(); dispose releases both this font and the wrapped
 * one.
 */
public class PaddedBitmapFont extends BitmapFont {
	
	private BitmapFont font;
	private int padding;
	
	public PaddedBitmapFont(BitmapFont font, int padding){
		super(font.getData(), font.getRegions(), font.usesIntegerPositions());
		this.font=font;
		this.padding=padding;
	}

	@Override
	public void dispose(){
		super.dispose();
		font.dispose();
	}
	
	public int getPadding(){
		return padding;
	}
	
}
