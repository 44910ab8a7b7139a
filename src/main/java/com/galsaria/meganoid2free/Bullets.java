/*
 * Holds one short-lived projectile or effect. init sets its size, sprite-sheet offsets, speed and
 * timer according to myType and the sign and size of subType. update is called once per step: it
 * tests a hit against the player, moves by xSpeed and ySpeed, then runs per-type rules that slow
 * it down, count down, kill the player, push the player, or end the bullet by setting died when it
 * meets a solid tile or its timer runs out. collidesWith lets other objects test a rectangle
 * against the bullet's area swept over one step.
 */
package com.galsaria.meganoid2free;

public class Bullets {
	boolean visible;
	/**
	 * Starts true and only init clears it; update signals the end of life through died, not
	 * through this flag.
	 */
	boolean deleted=true;
	boolean died;
	
	int x;
	int y;
	int myType;
	int alpha;
	int aiCountDown;
	int aiState;
	
	int xOffset;
	int yOffset;
	int w;
	int h;
	
	int targetX;
	int targetY;
	
	int xSpeed;
	int ySpeed;
	
	int bOwner;
	
	int subType;			// styles, types etc
	
	int SpriteSet;
	
	public static final int CRATE=0;
	public static final int TURRETBLOB=1;
	public static final int TRIGGER=2;
	public static final int LASER=3;
	public static final int LASERH=4;
	public static final int LASERROBO=5;
	public static final int WATERFLOW=6;
	
	public static final int OWNER_PLAYER = 0;
	public static final int OWNER_MONSTER = 1;
	public static final int OWNER_ANYONE = 2;
	
	final public void init(int sOwner, int sx, int sy, int sType, int sSubType) {
		deleted=false;
		died=false;
		SpriteSet=1;
		bOwner=sOwner;
		x=sx;
		y=sy;
		xSpeed=0;
		ySpeed=0;
		myType=sType;
		subType=sSubType;
		visible=true;
		alpha=255;
		switch (myType) {
		case CRATE:
			h=8;
			w=8;
			// The sign of subType sets the direction and its size picks the sprite: -3 gives
			// xSpeed -8 and subType 3.
			if (subType<0) {
				xSpeed=-8;
				subType=-subType;
			} else xSpeed=8;
			
			// Makes subType zero-based, so 3 becomes 2 and xOffset is 80+(2<<3)=96.
			subType--;
			aiCountDown=1;
			xOffset=80+(subType<<3);
			yOffset=32;
			SpriteSet=0;
			
			break;
		case LASER:
			w=8;
			h=8;
			if (subType<0) {
				xSpeed=-8;
				subType=-subType;
			} else xSpeed=8;
			
			subType--;
			aiCountDown=1;
			xOffset=80+(subType<<3);
			yOffset=32;
			SpriteSet=0;
			
			break;
		case LASERH:
			h=3;
			w=8;
			if (subType<0) {
				xSpeed=-8;
				subType=-subType;
			} else xSpeed=8;
			
			subType--;
			aiCountDown=1;
			xOffset=80+(subType<<3);
			yOffset=34;
			SpriteSet=0;
			
			break;
		case LASERROBO:
			h=4;
			w=16;
			if (subType<0) {
				xSpeed=-8;
				subType=-subType;
			} else xSpeed=8;
			
			subType--;
			aiCountDown=1;
			xOffset=80+(subType<<3);
			yOffset=16;
			SpriteSet=4;
			
			break;
			
		case TRIGGER:
			// The spawn point is kept in targetX/targetY while the box covers the whole 480x320
			// room; with aiCountDown 0 the trigger dies on its first update.
			targetX=x;
			targetY=y;
			x=0;
			y=0;
			w=480;			// width 30 * 16
			h=320;			// height 20 * 16
			aiCountDown=0;
			break;
			
		case TURRETBLOB:
			w=6;
			h=6;
			xOffset=40;
			yOffset=48;
			// Only the sign of subType matters here: the blob drifts 2 px left, not at all, or 2
			// px right while falling 2 px per step.
			if (subType<0) xSpeed=-2;
			else if (subType==0) xSpeed=0;
			else if (subType>0) xSpeed=2;
			
			ySpeed=2;
			aiCountDown=48;
			
			
			break;
			
		case WATERFLOW:
			xOffset=112;
			yOffset=80;
			w=16;
			h=16;
			ySpeed=4;
			alpha=255;
			// For water flow, aiCountDown is not a timer but the push added to the player's ySpeed
			// on contact.
			aiCountDown=16;
			break;
		}
			
			
	}
	
	final public void blocked() {
	}
	
	public void update(Player myPlayer, Chizel myChizel) {
		boolean hitPlayer=false;
		int tX, tY;
		// The hit test uses the player's 16x16 box shrunk by 2 px on the left, right and top, and
		// only bullets not owned by the player can hit. A player who has died, is invincible or is
		// being transported is skipped.
		if (bOwner!=OWNER_PLAYER) {
			if (!myPlayer.Died && myPlayer.invincableCounter==0 && !myPlayer.transport) {
				if (myPlayer.x+16-2>=x && myPlayer.x+2<x+w &&
						myPlayer.y+16-2>y && myPlayer.y+2<y+h) {
					hitPlayer=true;
				}
			}
		}
		
		
		
		
		// Movement comes after the hit test, so a hit is judged on the position from before this
		// step.
		x+=xSpeed;
		y+=ySpeed;
		
		
		switch (myType) {
		case CRATE:
			// With aiCountDown reset to 2, speed drops by one every third update, so a crate fired
			// at 8 stops and dies after about 24 updates.
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				aiCountDown=2;
				if (xSpeed<0) {
					xSpeed++;
					if (xSpeed==0) died=true;
				} else if (xSpeed>0) {
					xSpeed--;
					if (xSpeed==0) died=true;
				}
			}
			break;
			
		case TURRETBLOB:
			tX = (x+3) >> 4;
			tY = (y+3) >> 4;
			if (myChizel.getTile(tX, tY)!= 0) {
				died=true;
				myCanvas.fxAdd(x, y-6, FX.BLUEPARTICLE, myCanvas.getRandom(3));
			}
			
			// A blob lives 48 countdown steps and dies on the 49th update even if it hits nothing.
			if (aiCountDown>0) aiCountDown--;
			else died=true;
			
			if (hitPlayer) {
				myPlayer.die();
			}
			break;
			
		case TRIGGER:
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				died=true;
			}
			
			break;
			
		case LASER:
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				aiCountDown=4;
				if (xSpeed<0) {
					xSpeed++;
					if (xSpeed==0) died=true;
				} else if (xSpeed>0) {
					xSpeed--;
					if (xSpeed==0) died=true;
				}
			}
			
			break;
			
		case LASERROBO:
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				aiCountDown=4;
				
				
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			
			tX = (x+3) >> 4;
			tY = (y+3) >> 4;
			if (myChizel.getTile(tX, tY) != 0) {
				died=true;
				myCanvas.fxAdd(x, y-6, FX.BLUEPARTICLE, myCanvas.getRandom(3));
			}
			break;
			
		case LASERH:
			// Moves the sprite source row from 34 to 37 while the room is flagged as underwater.
			if (myChizel.isInWater) yOffset=32+5;
			
			if (aiCountDown>0) {
				aiCountDown--;
			} else {
				aiCountDown=4;
				
				
			}
			
			if (hitPlayer) {
				myPlayer.die();
			}
			
			tX = (x+3) >> 4;
			tY = (y+3) >> 4;
			if (myChizel.getTile(tX, tY) != 0) {
				died=true;
				myCanvas.fxAdd(x, y-6, FX.BLUEPARTICLE, myCanvas.getRandom(3));
			}
			break;
			
		case WATERFLOW:
			// Fading 8 alpha per update from 255 ends the flow on its 32nd update.
			alpha-=8;
			if (alpha<=0) {
				alpha=0;
				died=true;
			}
			
			// The push fades from 16 and drops by 2 per update down to a floor of 2, so successive
			// contacts add 16, 14, 12 and so on.
			if (hitPlayer) {
				myPlayer.ySpeed+=aiCountDown;
			}
			
			aiCountDown-=2;
			if (aiCountDown<2) aiCountDown=2;
			
			tX = (x+8) >> 4;
			tY = (y+8) >> 4;
			if (myChizel.getTile(tX, tY)!= 0) {
				died=true;
			}
			
			break;
		}
	}
	

	final public boolean collidesWith(int tx, int ty, int tw, int th, int aOwner) {
		boolean collide=false;
		int right=0;
		int bottom=0;
		
		// Only rectangles with the same owner, or any rectangle for OWNER_ANYONE bullets, can
		// collide; every other owner returns false at once.
		if (bOwner==aOwner || bOwner==OWNER_ANYONE) {
			right=x+w;
			bottom=y+h;
		} else return false;
		
		if (tx<=right && tx+tw>=x && ty<=bottom && ty+th>=y) {
			collide=true;
		}
		
		// The box is stretched by this step's movement so that fast bullets cannot skip over a
		// target. For example, with x=100, w=8 and xSpeed=8, any tx up to 116 still matches; edges
		// touching count as hits.
		if (xSpeed>0) {
			if (tx<=right+xSpeed && tx+tw>=x && ty<=bottom+ySpeed && ty+th>=y) {
				collide=true;
			}
		} else {
			if (tx<=right && tx+tw>=x+xSpeed && ty<=bottom+ySpeed && ty+th>=y) {
				collide=true;
			}
		}
		
		
		
		return collide;
	}
}
