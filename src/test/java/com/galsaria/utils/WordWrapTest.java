/*
 * Checks WordWrap by drawing a page into a white 200x100 bitmap and testing rectangles for any
 * non-white pixel. init sets the text box, and paint draws the current page. scrollDown and
 * scrollUp move between pages, while hasNext and hasPrevious report whether more pages exist. The
 * cases are ';' as a line break, '%' as a page end, wrapping at the box edge, paging when the box
 * is full, and '#' followed by a digit drawing an icon.
 */
package com.galsaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordWrapTest {
	static Bitmap page(WordWrap wrap, Bitmap icons, String text) {
		Bitmap page = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		page.eraseColor(Color.WHITE);
		Paint paint = new Paint();
		// At text size 20, the row bands checked below (5–20 for the first line, 25–40 for the
		// second) follow from this size.
		paint.setTextSize(20);
		wrap.paint(icons, new StringBuffer(text), new Canvas(page), paint);
		return page;
	}

	/**
	 * Scans the half-open rectangle [left,right) by [top,bottom).
	 */
	static boolean inked(Bitmap page, int left, int top, int right, int bottom) {
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++)
				if (page.getPixel(x, y) != Color.WHITE) return true;
		return false;
	}

	@Test
	public void semicolonBreaksTheLineAndPercentEndsThePage() {
		WordWrap wrap = new WordWrap();
		wrap.init(0, 0, 200, 100);
		Bitmap first = page(wrap, null, "WW;WW%WW WW.");
		// The ';' puts the second "WW" on the second line. Nothing is drawn from y 45 down,
		// because '%' ends the page there.
		assertTrue(inked(first, 0, 25, 60, 40));
		assertFalse(inked(first, 0, 45, 200, 100));
		assertTrue(wrap.hasNext());

		wrap.scrollDown();
		assertTrue(wrap.hasPrevious());
		// The second page starts after '%', with "WW WW." on a single first line, and there is no
		// page after it.
		Bitmap second = page(wrap, null, "WW;WW%WW WW.");
		assertTrue(inked(second, 0, 5, 60, 20));
		assertFalse(inked(second, 0, 25, 200, 100));
		assertFalse(wrap.hasNext());

		wrap.scrollUp();
		assertFalse(wrap.hasPrevious());
	}

	@Test
	public void wordsWrapAtTheBoxEdgeAndFullBoxesPage() {
		String text = "WWW WWW WWW WWW WWW WWW.";
		WordWrap wrap = new WordWrap();
		wrap.init(0, 0, 100, 70);
		Bitmap first = page(wrap, null, text);
		assertTrue(inked(first, 0, 25, 60, 40));
		// Three-letter words wrap before x 65 in a 100-wide box. The six words then take three
		// pages, and the loop stops at 10 pages so a hasNext that never ends still fails.
		assertFalse(inked(first, 65, 0, 100, 70));
		int pages = 1;
		while (wrap.hasNext() && pages < 10) {
			wrap.scrollDown();
			page(wrap, null, text);
			pages++;
		}
		assertEquals(3, pages);
	}

	@Test
	public void hashAndDigitDrawThatIconFromTheStrip() {
		Bitmap icons = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888);
		icons.eraseColor(Color.BLUE);
		// The strip is cut into 20-pixel cells, so x 40 to 60 is icon 2, painted red. "#2" must
		// draw that cell at the box's top-left, and (10,30) lies inside it.
		for (int x = 40; x < 60; x++) for (int y = 0; y < 20; y++) icons.setPixel(x, y, Color.RED);
		WordWrap wrap = new WordWrap();
		wrap.init(0, 20, 200, 80);
		Bitmap page = page(wrap, icons, "#2 go.");
		assertEquals(Color.RED, page.getPixel(10, 30));
	}
}
