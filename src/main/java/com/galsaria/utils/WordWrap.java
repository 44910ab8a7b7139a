package com.galsaria.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class WordWrap {

	private static int screenX, screenY, screenW, screenH;

	private static int currentOffset;
	private static int textOffset;
	public static final byte ENDOFTEXT = -1, NOAVATAR = -1;


	private static int[] helpPageIDX;
	private static int helpPage;
	Rect dest = new Rect(), src=new Rect();

	public WordWrap() {
		textOffset = -1;
		helpPageIDX=new int[100];
		helpPageIDX[0]=0;
		helpPage=0;
	}

	public final void init() {
		currentOffset = 0;
		helpPage=0;
	}

	public final void init(int _x, int _y, int _w, int _h) {
		currentOffset = 0;
		helpPage=0;
		screenX = _x;
		screenY = _y;
		screenW = _w;
		screenH = _h;
	}

	public final void setX(int _x) {
		screenX = _x;
	}

	public final int getX() {
		return (screenX);
	}

	public final void setY(int _y) {
		screenY = _y;
	}

	public final int getY() {
		return (screenY);
	}

	public final void setW(int _w) {
		screenW = _w;
	}

	public final void setH(int _h) {
		screenH = _h;
	}


	private final int getOffset() {
		return textOffset;
	}

	private final void setOffset(int offset) {
		currentOffset = offset;
	}

	public final boolean hasPrevious() {
		if (helpPage>0) return true;
		else return false;
	}

	public final boolean hasNext() {
		if (getOffset()>=0) return true;
		else return false;

	}

	public final void scrollUp() {
		if (helpPage>0) {
			helpPage--;
			setOffset(helpPageIDX[helpPage]);
		}


	}

	public final void scrollDown() {
		if (getOffset()>=0) {
			helpPage++;
			// Saving each page start lets scrollUp return to it; helpPageIDX holds 100 entries.
			helpPageIDX[helpPage]=getOffset();

			setOffset(helpPageIDX[helpPage]);
		}
	}

	public final void paint(Bitmap icons, StringBuffer _text,Canvas g,Paint paint) {

		int penX = screenX;
		int penY = screenY;

		// The last character is never scanned as a delimiter, and reaching lastIndex ends the page
		// with textOffset -1, so the final character of the text counts as the end marker.
		int lastIndex = _text.length() - 1, wordEnd;

		boolean end = false;
		char[] nextword = new char[32];

		wordEnd = currentOffset;

		int wordStart = wordEnd;

		penY = (int) (penY + paint.getTextSize());
		while (!end) {
			while ((wordEnd < lastIndex) && (_text.charAt(wordEnd) != ' ') && (_text.charAt(wordEnd) != ';') && (_text.charAt(wordEnd) != '%') ) wordEnd++;

			// Only a space is consumed with the word; ';' and '%' stay at wordEnd so the checks
			// below can act on them.
			if ((_text.charAt(wordEnd) == ';') || (_text.charAt(wordEnd) == '%')||wordEnd>lastIndex) {
				// end of sentence... do nothing..
			} else {
				wordEnd++;
			}
			// nextword holds 32 chars, so a word longer than that throws from getChars.
			_text.getChars(wordStart, wordEnd, nextword, 0);

			
			// '#' followed by a digit draws that 20x20 icon from the icon strip
			if (nextword[0]=='#'){
				dest.set(penX, penY-20, penX+20, penY);
				// The digit after '#' picks the column: '3' reads source x 60 to 80.
				src.set(20*(nextword[1]-'0'), 0, (20*(nextword[1]-'0'))+20, 20);
		
				g.drawBitmap(icons, src, dest, paint);

		
				penX=penX+20;
				
			}
			else {
				
				// Wrapping happens before drawing, so a word wider than the whole box still starts
				// its own line and overflows to the right.
				if (penX + paint.measureText(nextword,0, wordEnd - wordStart) > (screenX+screenW)) {
					penY = (int) (penY + paint.getTextSize());
					penX = screenX;
				}
	
				if ((penY + paint.getTextSize()>(screenY+screenH))){
					// beyond last line... the next page starts with this word
					wordEnd=wordStart;
					end = true;
				} else {
					g.drawText(nextword, 0, wordEnd - wordStart,penX, penY, paint);
					// adjust x for next word
					penX = (int) (penX + paint.measureText(nextword,0, wordEnd - wordStart));
				}
			}

			if ((wordEnd<lastIndex) && (_text.charAt(wordEnd) == ';')) {
				penX = screenX;
				penY = (int) (penY + paint.getTextSize());
				if (wordEnd<lastIndex) wordEnd++;
			}

			// '%' forces the page to end here even with room left.
			if ((wordEnd<lastIndex) && (_text.charAt(wordEnd) == '%')) {
				if (wordEnd<lastIndex) wordEnd++;
				end = true;
			}

			if ((penY + paint.getTextSize()) > (screenY+screenH)) {
				end = true;
			}

			if (wordEnd>=lastIndex) {
				end=true;
			}

			wordStart = wordEnd;
		}
		
		// textOffset -1 means no further page; otherwise it is where scrollDown starts the next
		// page.
		if (wordEnd>=lastIndex) textOffset=-1;
		else textOffset = wordEnd;

	}

}
