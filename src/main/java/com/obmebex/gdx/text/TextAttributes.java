/*
 * Plain mutable holder of a text's string, size, int colour and font name; clone copies all four
 * fields into a new instance.
 */
package com.obmebex.gdx.text;

import marker.ActionInfoMarker;

public class TextAttributes implements ActionInfoMarker {
	public int size;
	public int color;
	public String text;
	public String font;
	
	public TextAttributes(){
		
	}

	public TextAttributes(String text,int size, int color,String font){
		this.text = text;
		this.size = size;
		this.color = color;
		this.font=font;
	}

	@Override
	public TextAttributes clone(){
		return new TextAttributes(text, size, color, font);
	}
}
