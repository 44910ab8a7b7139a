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

	private final void setOffset(int _np) {
		currentOffset = _np;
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

	public final void paint(Bitmap inventoryItem, StringBuffer _text,Canvas g,Paint and) {

		int tail = screenX;
		int head = screenY;

		// The last character is never scanned as a delimiter, and reaching lx ends the page with
		// textOffset -1, so the final character of the text counts as the end marker.
		int lx = _text.length() - 1, i2;

		boolean end = false;
		char[] nextword = new char[32];

		i2 = currentOffset;

		int strstart = i2;

		head = (int) (head + and.getTextSize());
		while (!end) {
			while ((i2 < lx) && (_text.charAt(i2) != ' ') && (_text.charAt(i2) != ';') && (_text.charAt(i2) != '%') ) i2++;

			// Only a space is consumed with the word; ';' and '%' stay at i2 so the checks below
			// can act on them.
			if ((_text.charAt(i2) == ';') || (_text.charAt(i2) == '%')||i2>lx) {
				// end of sentence... do nothing..
			} else {
				i2++;
			}
			// nextword holds 32 chars, so a word longer than that throws from getChars.
			_text.getChars(strstart, i2, nextword, 0);

			
			// '#' followed by a digit draws that 20x20 icon from the icon strip
			if (nextword[0]=='#'){
				dest.set(tail, head-20, tail+20, head);
				// The digit after '#' picks the column: '3' reads source x 60 to 80.
				src.set(20*(int)(nextword[1]-'0'), 0, (20*(int)(nextword[1]-'0'))+20, 20);
		
				g.drawBitmap(inventoryItem, src, dest, and);

		
				tail=tail+20;
				
			}
			else {
				
				// Wrapping happens before drawing, so a word wider than the whole box still starts
				// its own line and overflows to the right.
				if (tail + and.measureText(nextword,0, i2 - strstart) > (screenX+screenW)) {
					head = (int) (head + and.getTextSize());
					tail = screenX;
				}
	
				if ((head + and.getTextSize()>(screenY+screenH))){
					// beyond last line... the next page starts with this word
					i2=strstart;
					end = true;
				} else {
					g.drawText(nextword, 0, i2 - strstart,tail, head, and);
					// adjust x for next word
					tail = (int) (tail + and.measureText(nextword,0, i2 - strstart));
				}
			}

			if ((i2<lx) && (_text.charAt(i2) == ';')) {
				tail = screenX;
				head = (int) (head + and.getTextSize());
				if (i2<lx) i2++;
			}

			// '%' forces the page to end here even with room left.
			if ((i2<lx) && (_text.charAt(i2) == '%')) {
				if (i2<lx) i2++;
				end = true;
			}

			if ((head + and.getTextSize()) > (screenY+screenH)) {
				end = true;
			}

			if (i2>=lx) {
				end=true;
			}

			strstart = i2;
		}
		
		// textOffset -1 means no further page; otherwise it is where scrollDown starts the next
		// page.
		if (i2>=lx) textOffset=-1;
		else textOffset = i2;

	}

}
