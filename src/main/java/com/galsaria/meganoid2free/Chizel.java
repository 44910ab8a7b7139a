/*
 * Holds one 30x20 room of 16 px tiles. map stores cell types (0 open, cTILE solid, cSECRETAREA,
 * cSPIKES). scenemap and secretmap store sprite indices into an 8-column sheet, with -1 meaning
 * nothing is drawn. The expected order is reinit, then cut/put to carve the room, then generate to
 * choose edge sprites and decoration, then paint and renderSecret to draw. Cells of a secret area
 * show tile 36 in scenemap, and their real sprite lives in secretmap.
 */
package com.galsaria.meganoid2free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

public class Chizel {
	static private Rect src = new Rect();
	static private Rect dest = new Rect();
	/**
	 * Indexed y*chTileWidth+x; getTile on this is what bullets use for wall hits.
	 */
	public int[] map;
	public int[] scenemap;
	public int[] secretmap;
	int[] fogMap;
	public int playerStartX;
	public int playerStartY;
	public boolean isInWater;
	public boolean isInFire;
	
	public boolean foundSecret;
	
	public int worldAge;
	public final static int chTileWidth=30;
	public final static int chTileHeight=20;
	
	public static final int cTILE = 1;
	public static final int cSECRETAREA = 2;
	public static final int cSPIKES = 3;
	
	
	public Chizel() {
		// Arrays hold 51 cells beyond the 600-cell room, but reinit and every loop here only touch
		// the first 600.
		map = new int[chTileWidth*chTileHeight+51];
		scenemap = new int[chTileWidth*chTileHeight+51];
		secretmap = new int[chTileWidth*chTileHeight+51];
		
		fogMap = new int[2604];
	}
	
	/**
	 * Only the 600 room cells are reset; map starts fully solid (cTILE) so levels are carved with cut
	 * and put.
	 */
	public final void reinit() {
		int n = chTileWidth*chTileHeight;
		while (--n>=0) {
			map[n]=cTILE;
			scenemap[n]=-1;
			secretmap[n]=-1;
		}
		worldAge=0;
		foundSecret=false;
		isInWater=false;
		isInFire=false;
	}
			
	public final void setPlayer(int x, int y) {
		playerStartX=x;
		playerStartY=y;
	}
	
	public final void setTile(int x, int y, int tile) {
		// No bounds check: (2,1) writes index 32, and an x of 30 or more wraps into the next row.
		map[(y*chTileWidth)+x]=tile;
	}
	
	public final int getTile(int x, int y) {
		return map[(y*chTileWidth)+x];
	}
	
	/**
	 * Turns every cell of the given type open, for example to remove all spikes at once.
	 */
	public final void clean(int tile) {
		for (int x=0; x<chTileWidth; x++) {
			for (int y=0; y<chTileHeight; y++) {
				if (map[(y*chTileWidth)+x]==tile) {
					map[(y*chTileWidth)+x]=0;	
				}
			}
		}
	}
	
	public final void cut(int x, int y, int w, int h) {
		// The loop stops at the first out-of-range column or row, so a negative start clears
		// nothing at all: cut(-1,0,3,3) is a no-op rather than clipped.
		for (int xx=x; xx<x+w && xx>=0 && xx<chTileWidth; xx++) {
			for (int yy=y; yy<y+h && yy>=0 && yy<chTileHeight; yy++) {
				map[(yy*chTileWidth)+xx]=0;
			}
		}
	}
	
	public final void put(int x, int y, int w, int h, int tType) {
		for (int xx=x; xx<x+w && xx>=0 && xx<chTileWidth; xx++) {
			for (int yy=y; yy<y+h && yy>=0 && yy<chTileHeight; yy++) {
				map[(yy*chTileWidth)+xx]=tType;
			}
		}
	}
	
	final private boolean isSolid(int x, int y) {
		if (map[(y*chTileWidth)+x]==cTILE || map[(y*chTileWidth)+x]==cSECRETAREA) return true;
		return false;
	}
	final private boolean isSolidWithSecret(int x, int y) {
		if (map[(y*chTileWidth)+x]==cTILE || map[(y*chTileWidth)+x]==cSECRETAREA) return true;
		return false;
	}
	
	/**
	 * Draws only secretmap sprites, scrolled by the world offsets, and skips columns outside
	 * -16..300 px and rows outside -16..160 px.
	 */
	final public void renderSecret(int worldOffset, int worldOffsetY, Bitmap sprite, Canvas theCanvas, Paint myPaint) {
		int x, y;
		int tile;
		int tx=-worldOffset;
		int ty;
		
		src.set(16*4, 16*4, (16*4)+16, (16*4)+16);
		for (x=0; x<chTileWidth; x++) {
			ty = -worldOffsetY;
			if (tx+16>0 && tx<240+60) {
				for (y=0; y<chTileHeight; y++) {
					if (ty+16>0 && ty<160) {
						tile = secretmap[(y*chTileWidth)+x];
						if (tile<0) {} else {
							dest.set(tx, ty, tx+16, ty+16);
							// Sprite n sits at column n&7 and row n>>3 of the sheet; tile 13 reads
							// the 16x16 block at (80,16).
							src.set((tile&7)<<4, (tile>>3)<<4, ((tile&7)<<4)+16, (((tile>>3)<<4))+16);
							theCanvas.drawBitmap(sprite, src, dest, myPaint);
						}
					}
					ty+=16;
				}
			}
			tx+=16;
		}
	}
	
	final public void paint(Bitmap sprite, boolean renderSecret, Canvas theCanvas, Paint myPaint) {
		int x, y;
		int tile;
		
		// Clears the whole canvas so cells set to -1 stay transparent.
		theCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		
		for (x=0; x<chTileWidth; x++) {
			for (y=0; y<chTileHeight; y++) {
				tile = scenemap[(y*chTileWidth)+x];
				// A secret-area cell shows tile 36 unless the caller asks for the revealed sprite.
				if (tile==36 && renderSecret) tile=secretmap[(y*chTileWidth)+x];
				
				if (tile<0) {
					
				} else {
					dest.set(x<<4, y<<4, (x<<4)+16, (y<<4)+16);
					src.set((tile&7)<<4, (tile>>3)<<4, ((tile&7)<<4)+16, (((tile>>3)<<4))+16);
					theCanvas.drawBitmap(sprite, src, dest, myPaint);
				}
			}
		}
	}
	
	final public void generate() {
		int x, y, a, tx, ty;
		
		// Open cells under a solid cell get a random ceiling sprite 44 to 46 when getRandom(4)
		// returns a positive value.
		for (x=1; x<chTileWidth-2; x++) {
			for (y=1; y<chTileHeight-2; y++) {
				if (!isSolid(x, y)) {
					if (isSolid(x, y-1)) {
						a = myCanvas.getRandom(4);
						if (a>0) scenemap[(y*chTileWidth)+x] = a+43;
					}
				}
			}
		}
		
		// Makes 150 rounds of random tries, each placing one sprite 40 and one sprite 41 on an
		// open cell that rests on solid ground.
		x = 150;
		while (x-->0) {
			tx = myCanvas.getRandom(chTileWidth-2);
			ty = myCanvas.getRandom(chTileHeight-2);
			if (isSolid(tx, ty+1)) {
				if (!isSolid(tx, ty)) {
					scenemap[(ty*chTileWidth)+tx]=40;
				}
			}
			
			tx = myCanvas.getRandom(chTileWidth-2);
			ty = myCanvas.getRandom(chTileHeight-2);
			if (isSolid(tx, ty+1)) {
				if (!isSolid(tx, ty)) {
					scenemap[(ty*chTileWidth)+tx]=41;
				}
			}
		}
		
		for (x=1; x<chTileWidth-2; x++) {
			for (y=1; y<chTileHeight-2; y++) {
				if (!isSolid(x, y)) {
					// An open cell under a solid cell marks a corner: 43 for a wall on the left,
					// 42 for a wall on the right, and 42 wins when both sides are walls.
					if (isSolid(x-1, y) && isSolid(x, y-1)) {
						scenemap[(y*chTileWidth)+x] =43;
					}
					if (!isSolid(x, y) && isSolid(x+1, y) && isSolid(x, y-1)) {
						scenemap[(y*chTileWidth)+x] =42;
					}
				}
			}
		}
				
		// Edge sprites are chosen after decoration so that spike cells, which count as open above,
		// end up with their spike sprite.
		for (x=0; x<chTileWidth; x++) {
			for (y=0; y<chTileHeight; y++) {
				getSource(map[(y*chTileWidth)+x],x,y);
			}
		}
		
		// Runs after getSource because that is what fills secretmap for secret cells; these cells
		// then show the cover tile 36.
		for (x=0; x<chTileWidth; x++) {
			for (y=0; y<chTileHeight; y++) {
				if (secretmap[(y*chTileWidth)+x]>=0) {
					scenemap[(y*chTileWidth)+x] =36;
				}
			}
		}
		
	}
	
	/**
	 * Picks the sprite for one solid, secret or spike cell from which of its neighbours are open.
	 * Solid cells go to scenemap and secret cells to secretmap. Sprite 9 is used when nothing
	 * around the cell is open.
	 */
	final public void getSource(int tile, int x, int y) {
		if (tile>0 && tile<3) {
			if (tile==cSECRETAREA) {
				secretmap[(y*chTileWidth)+x]=9;
			} else {
				scenemap[(y*chTileWidth)+x]=9;
			}
			// The isolated-block test (sprite 13) only runs for cells with all four neighbours
			// inside the room, that is x 1..28 and y 1..18.
			if (x<=0 || y<=0 || x>chTileWidth-2 || y>chTileHeight-2) {
				
			} else {
				if (!isSolidWithSecret(x-1, y) && !isSolidWithSecret(x, y-1) && !isSolidWithSecret(x, y+1) && !isSolidWithSecret(x+1, y)) {
					if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=13;
					else scenemap[(y*chTileWidth)+x]=13;
					return;
				}
			}
			// Open below takes priority over open above, then sides, then diagonals. Within each
			// branch the left check runs last, so a cell open below on both sides gets 16.
			if (y<chTileHeight-1 && !isSolidWithSecret(x, y+1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=17;
				else scenemap[(y*chTileWidth)+x]=17;
				if (x<chTileWidth-1 && !isSolidWithSecret(x+1, y) ) {
					 if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=18;
					 else scenemap[(y*chTileWidth)+x]=18;
				}
				if (x>0 && !isSolidWithSecret(x-1, y)) {
					if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=16;
					else scenemap[(y*chTileWidth)+x]=16; 
				}
			} else if (y>0 && !isSolidWithSecret(x, y-1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=1;
				else scenemap[(y*chTileWidth)+x]=1;
				if (x<chTileWidth-1 && !isSolidWithSecret(x+1, y) ) {
					 if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=2;
					 else scenemap[(y*chTileWidth)+x]=2;
				}
				if (x>0 && !isSolidWithSecret(x-1, y)) {
					if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=0;
					else scenemap[(y*chTileWidth)+x]=0; 
				}
			} else if (x<chTileWidth-1 && !isSolidWithSecret(x+1, y) ) {
				 if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=10;
				 else scenemap[(y*chTileWidth)+x]=10;
			} else if (x>0 && !isSolidWithSecret(x-1, y)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=8;
				else scenemap[(y*chTileWidth)+x]=8; 
			} else if (x<chTileWidth-1 && y<chTileHeight-1 && !isSolidWithSecret(x+1, y+1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=3;
				else scenemap[(y*chTileWidth)+x]=3;
			} else if (x>0 && y<chTileHeight-1 && !isSolidWithSecret(x-1, y+1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=4;
				else scenemap[(y*chTileWidth)+x]=4;
			} else if (x<chTileWidth-1 && y>0 && !isSolidWithSecret(x+1, y-1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=11;
				else scenemap[(y*chTileWidth)+x]=11;
			} else if (x>0 && y>0 && !isSolidWithSecret(x-1, y-1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=12;
				else scenemap[(y*chTileWidth)+x]=12;
			}
		} else if (tile==cSPIKES) {
			// A spike is attached to the first solid neighbour found, checked above, below, then
			// left; with none of these it uses sprite 14.
			if (y>0 && isSolid(x, y-1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=22;
				else scenemap[(y*chTileWidth)+x]=22;
			} else if (y<chTileHeight-1 && isSolid(x, y+1)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=5;
				else scenemap[(y*chTileWidth)+x]=5;
			} else if (x>0 && isSolid(x-1, y)) {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=6;
				else scenemap[(y*chTileWidth)+x]=6; 
			} else {
				if (tile==cSECRETAREA) secretmap[(y*chTileWidth)+x]=14;
				else scenemap[(y*chTileWidth)+x]=14;
			}
		}
	}
	
	
}
