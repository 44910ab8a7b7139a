/*
 * Simulates one short-lived visual effect, such as a flame, dust puff, bubble or piece of falling
 * debris, selected by fType and SubType. init sets the size, sprite frame and starting speeds for
 * the chosen type. Each update then runs an animation timer, applies that type's motion, fading or
 * tile collision, and moves the effect. Positions are kept twice: floatX and floatY hold the true
 * position, and x and y are those values shifted right by 4. Speeds are added to the fixed-point
 * values, so a ySpeed of 16 moves one pixel per update.
 */
package com.galsaria.meganoid2free;

public class FX {
	/**
	 * Selects the init and update branch; it must be one of the constants below.
	 */
	public int fType;
	public int SubType;
	
	/**
	 * Pixel position and size; tx and ty hold a per-type target or tile coordinate, such as the
	 * landing row for debris or the tile under a bubble.
	 */
	public int x, y, w,h, tx, ty;
	/**
	 * Position and speeds, in 1/16-pixel units.
	 */
	public int floatX,floatY, xSpeed,xSpeedInc, ySpeed,ySpeedInc;
	/**
	 * animFrame and aOffset select the sprite cell; animFrameA is added to animFrame each time
	 * animDelay counts down from animSpeed to zero.
	 */
	public int animFrame,aOffset,alpha,animFrameA,animSpeed,animDelay;
	/**
	 * died is the only end-of-life signal, since update always returns true.
	 */
	public boolean visible,died;
	boolean bounces;
	public int rotation;
	public int aiState,aiCountDown;
	public int spriteSet;
	public float resize;
	public int renderPass;
	
	static public final int fFLAME=1;
	static public final int PLUME=2;
	static public final int DUST=3;
	static public final int DIAMONDDUST=4;
	static public final int TINYDIAMOND=5;
	static public final int PARTICLE=6;
	static public final int EXPLODEPARTICLE=7;
	static public final int BLUEPARTICLE=8;
	static public final int DUSTTINY=9;
	static public final int VAPOR=10;
	static public final int fSKELETON=11;
	static public final int fSHINE=12;
	static public final int fDROPDUST=13;
	static public final int fROCKDEBRI=14;
	static public final int fDUSTPLUME=15;
	static public final int fBUBBLE=16;
	static public final int fBPARTICLE=17;
	
	/**
	 * Starts true and is cleared by init, so it separates objects that have been set up from those
	 * that have not.
	 */
	boolean deleted=true;
	
	/**
	 * Fields that a case does not set, such as aOffset, tx, ty, aiState, or w and h for unlisted
	 * subtypes, keep their values from any earlier init on this object.
	 */
	public void init(int ax, int ay, int aType,int aSubType) {
		deleted=false;
		renderPass=0;
		spriteSet=4; 
		
		x = ax;
		y = ay;
		fType=aType;
		SubType=aSubType;
		ySpeed = 0;
		xSpeed = 0;
		animSpeed=2;
		animFrameA=0;
		alpha=255;
		rotation=0;
		visible=true;
		resize=1.0f;
		bounces=false;
		
		
		
		switch (fType) {
			case PLUME: {
				h=10;
				ySpeed=3;
				animSpeed=16;
				switch (SubType) {
					case 0:
						animFrame=0;
						aOffset=16;
						w=10;
						break;
					case 1:
						animFrame=10;
						aOffset=16;
						w=12;
						break;
				}
				break;
			}
			case fFLAME: {
				w=8;
				h=8;
				animFrame=0;
				aOffset=16;
				animSpeed=5;
				xSpeed=myCanvas.getRandom(4)-2;
				ySpeed=-8;
				xSpeedInc=myCanvas.getRandom(2);
				// Replaces a zero with -1 so that the sway always has a direction.
				if (xSpeedInc == 0) { xSpeedInc = -1; } 
				animFrameA=8;
				alpha=255;
				break;
			}
			case DUST: {
				w=8;
				h=8;
				animFrame=0;
				animFrameA=8;
				if (SubType == 2) {
					xSpeed=-1;
					aOffset=72;
				} else 
				if (SubType == 3) {
					xSpeed=1;
					aOffset=64;
			
				} else if (SubType == 1) {
					aOffset=0;
					xSpeed=1;
				} else {
					aOffset=8;
					xSpeed=-1;
				}
				animSpeed=1;
				break;
			} 
			case DIAMONDDUST: {
				w=16;
				h=16;
				animFrame=0;
				animFrameA=16;
				aOffset=32;
				animSpeed=2;
				ySpeed=-8;
				break;
			}
			case TINYDIAMOND: {
				w=8;
				h=8;
				animFrame=48;
				animFrameA=0;
				aOffset=0;
				animSpeed=4;
				aiState=0;
				aiCountDown=2;
				xSpeed=0;							
				ySpeed=3;			
				break;
			}
			case PARTICLE: {
				w=8;
				h=8;
				// The landing line is taken before y is raised by a random amount, so the particle
				// falls back down to where it was spawned, or 16 pixels lower for nonzero
				// subtypes.
				ty=y;
				if (SubType == 0) {
					animFrame=48;
					aOffset=8;
				} else {
					animFrame=32;
					aOffset=56;
					ty+=16;
				}
				xSpeed=myCanvas.getRandom(8)-4;
				ySpeed=-(myCanvas.getRandom(4)+2);
				y-=myCanvas.getRandom(16);
				// A large animSpeed acts as a lifetime, because update kills this type as soon as
				// the timer first expires.
				animSpeed=999;
				aiCountDown=2;
				break;
			}
			case EXPLODEPARTICLE: {
				switch (SubType) {
					case 0:
						w=2;
						h=2;
						break;
					case 1:
						w=1;
						h=1;
						break;
					case 2:
						w=1;
						h=1;
						break;
				}
				
				animFrame=61+(myCanvas.getRandom(4)*4);
				xSpeed=myCanvas.getRandom(12)-6;
				ySpeed=-(myCanvas.getRandom(6)+1);
				aOffset=0;
				animSpeed=8;
				break;
			}
			case fROCKDEBRI: {
				switch (SubType) {
					case 0:
						w=9;
						h=8;
						animFrame=80;
						aOffset=32;
						xSpeed=-(myCanvas.getRandom(4)<<3);
						ySpeed=-((myCanvas.getRandom(6)+1)<<4);
						break;
					case 1:
						w=7;
						h=8;
						animFrame=89;
						aOffset=32;
						xSpeed=(myCanvas.getRandom(4)<<3);
						ySpeed=-((myCanvas.getRandom(6)+1)<<4);
						break;
					case 2:
						w=7;
						h=7;
						animFrame=80;
						aOffset=40;
						xSpeed=-(myCanvas.getRandom(4)<<3);
						ySpeed=-((myCanvas.getRandom(4)+1)<<3);
						break;
					case 3:
						w=7;
						h=8;
						animFrame=89;
						aOffset=40;
						xSpeed=(myCanvas.getRandom(4)<<3);
						ySpeed=-((myCanvas.getRandom(4)+1)<<3);
						break;
				}
				animSpeed=99;
				// Puts the debris's bottom edge 16 pixels below the spawn y, where update stops
				// it.
				ty=y+16-h;
				break;
			}
			case fSKELETON: {
				switch (SubType) {
					case 0:
						w=11;
						h=8;
						animFrame=32;
						aOffset=16;
						x+=3;
						y+=2;
						break;
					case 1:
						w=11;
						h=8;
						animFrame=21;
						aOffset=24;
						x+=3;
						y+=2;
						break;
					case 2:
						w=2;
						h=3;
						animFrame=44;
						aOffset=16;
						x+=7;
						y+=10;
						break;
					case 3:
						w=4;
						h=2;
						animFrame=32;
						aOffset=25;
						x+=3;
						y+=11;
						break;
					case 4:
						w=4;
						h=2;
						animFrame=37;
						aOffset=25;
						x+=9;
						y+=11;
						break;
					case 5:
						w=4;
						h=3;
						animFrame=32;
						aOffset=28;
						x+=3;
						y+=13;
						break;
					case 6:
						w=4;
						h=3;
						animFrame=37;
						aOffset=28;
						x+=9;
						y+=13;
						break;
				}
				ty=y+16-h;
				// Unary minus binds before the shift, so this gives (-r) << 4 and starts the piece
				// moving upward.
				ySpeed=-myCanvas.getRandom(4)<<4;
				alpha=255;
				animSpeed=999;
				break;
			}
			case fSHINE: {
				w=8;
				h=8;
				animFrame=0;
				aOffset=64;
				animSpeed=2;
				animFrameA=8;
				break;
			}
			case fDUSTPLUME: {
				w=8;
				h=8;
				animFrame=44;
				aOffset=23;
				animFrameA=8;
				animSpeed=2;
				alpha=255; 
				break;
			}
			case fDROPDUST: {
				w=1;
				h=1;
				animFrame=48+myCanvas.getRandom(3);
				aOffset=17;
				animSpeed=99;
				alpha=255;
				ySpeed=(myCanvas.getRandom(4)+1)<<4;
				break;
			}
			case VAPOR: {
				w=8;
				h=8;
				animFrame=0;
				aOffset=56;
				animFrameA=8;
				ySpeed=-2;
				animSpeed=2;
				
				break;
			}
			case DUSTTINY: {
				w=8;
				h=8;
				animFrame=60;
				if (SubType == 0) {
					aOffset=48;
				} else {
					aOffset=56;
				}
				
				animSpeed=2;
				animFrameA=8;
				break;
			}
			case BLUEPARTICLE: {
				w=8;
				h=8;
				animFrame=60;
				aOffset=4;
				animSpeed=2;
				animFrameA=8;
				break;
			}
			case fBUBBLE: {
				w=4;
				h=4;
				animFrame=56;
				aOffset=12;
				animSpeed=99;
				ySpeed=-16;
				xSpeed=(myCanvas.getRandom(4)-2)<<4;
				if (xSpeed < 0) {
					xSpeedInc=16;
				} else {
					xSpeedInc=-16;
				}
				break;
			}
			case fBPARTICLE: {
				aiState=0;
				renderPass=1;
				w=2;
				h=2;
				// Picks a random frame from cells spaced 2 apart.
				animFrame=60+(myCanvas.getRandom(4)<<1);
				aOffset=64;
				animSpeed=96;
				ySpeed=-(myCanvas.getRandom(8))<<4;
				if (SubType > 0) {
					xSpeed=myCanvas.getRandom(4)<<4;
				} else {
					if (SubType < 0) {
						xSpeed=-(myCanvas.getRandom(4)<<4);
					} else {
						xSpeed=(myCanvas.getRandom(8)-4)<<4;
					}
				}
				break;
			}
		}
		// positions are kept in fixed point, 1/16th of a pixel
		floatX=x<<4;
		floatY=y<<4;
		// Starts the first countdown, so the first frame step or timed death comes after animSpeed
		// updates.
		animDelay=animSpeed;
		died=false;
	}
	
	/**
	 * When the timer expires, the types listed below die once animFrame passes their last frame,
	 * and every other type dies outright. For example, flame frames go 0, 8, 16, 24, 32 every 5
	 * updates, so a flame dies on update 20, long before its alpha fade reaches zero.
	 */
	public boolean update(Chizel myWorld) {
		animDelay--;
		
		if (animDelay == 0) {
			animDelay=animSpeed;
			animFrame+=animFrameA;
			switch (fType) {
				case fFLAME: {
					if (animFrame > 24) {
						died=true;
					}
					break;
				}
				case DUST: {
					if (animFrame > 40) {
						died=true;
					}
					break;
				}
				case DIAMONDDUST: {
					if (animFrame > 64) {
						died=true;
					}
					break;
				}
				case BLUEPARTICLE: {
					if (animFrame > 84) {
						died=true;
					}
					break;
				}
				case DUSTTINY: {
					if (animFrame > 84) {
						died=true;
					}
					break;
				}
				case VAPOR: {
					if (animFrame > 24) {
						died=true;
					}
					break;
				}
				case fSHINE: {
					if (animFrame > 32) {
						died=true;
					}
					break;
				}
				case fDUSTPLUME: {
					if (animFrame > 68) {
						died=true;
					}
					break;
				}
				// Covers types with no frame sequence, such as PLUME after 16 updates or
				// fBPARTICLE after 96.
				default: {
					died=true;
					break;
				}
			}
		
		}
		
		
		switch (fType) {
			
			case fFLAME: {
				// Sways the flame sideways: the speed steps by 1 and reverses once it passes ±4,
				// so it runs 4, 5, then back down to 4.
				xSpeed+=xSpeedInc;
				if (xSpeed > 4) {
					xSpeedInc=-1;
				} else if (xSpeed < -4) {
					xSpeedInc=1;
				}
				alpha-=4;
				if (alpha < 0) {
					died=true;
					alpha=0;
				}
				break;
			}
			
			case PLUME: {
				// Moves from falling at 3 to rising at -6 after 9 updates, then holds there.
				if (ySpeed > -6) {
					ySpeed--;
				}
			
				break;
			}
			
			case DUST: {
				alpha-=8;
				break;
			}
			case DIAMONDDUST: {
				if (ySpeed < -1) {
					ySpeed++;
				}
			
			
				break;
			}
			case TINYDIAMOND: {
				
				if (ySpeed > -4) {
					ySpeed--;
				}
				
				// Once rising, every third update advances aiState. Tracing from ySpeed 3, the
				// speed turns negative on update 4, the shrink happens on update 6 and death on
				// update 9.
				if (ySpeed < 0) {
					if (aiCountDown > 0) {
						aiCountDown--;
					} else {
						aiCountDown=2;
						aiState++;
						if (aiState == 2) {
							died=true;
						} else {
							w=4;
							h=4;
							x+=2;
							animFrame=56;
							
						}
					}
				}
				
				
				// Keeps reloading the timer so it never expires, which leaves the aiState steps as
				// the only way this type dies.
				animDelay=40;
				
				break;
			}
			
			
			case PARTICLE: {
				if (ySpeed < 12) {
					ySpeed++;
				}
				
				// Slows the horizontal drift by 1 only on updates where ySpeed is even.
				if (ySpeed % 2 == 0) {
					if (xSpeed < 0) {
						xSpeed++;
					} else if (xSpeed > 0) {
						xSpeed--;
					}
				}
				
				// Compares the y from the previous update, because x and y are refreshed from the
				// fixed-point values only at the end of this method.
				if (y >= ty) {
					died=true;
				}
				
				if (aiCountDown > 0) {
					aiCountDown--;
				} else {
					
					w=4;
					h=4;
					animFrame=56;
				}
				
				
				animSpeed=999;
				
				break;
			}
			case EXPLODEPARTICLE: {
				if (ySpeed < 12) {
					ySpeed++;
				}
				if (ySpeed >= 0) {
					alpha-=16;
					if (alpha < 0) {
						alpha=0;
						died=true;
					}
				}
				
				break;
			}
			
			case DUSTTINY: {
				alpha-=16;
				if (alpha < 0) {
					alpha=0;
					died=true;
				}
				break;
			}
			
			case fROCKDEBRI: {
				
				
			
				// Gravity of 8 per update, capped at 96, which is 6 pixels per update.
				if (ySpeed < 96) {
					ySpeed+=8;
				}
				
				
				// Refreshes y first so that the landing test sees where the piece is now.
				y=floatY>>4;
				if (y >= ty) {
					y=ty;
					floatY=y<<4;
					xSpeed=0;
					ySpeed=0;
				} 
				
				break;
			}
			
			case fSKELETON: {
				
				rotation+=xSpeed;
				if (rotation > 360) {
					rotation-=360;
				} else if (rotation < 0) {
					rotation+=360;
				}
				
				if (ySpeed < 64) {
					ySpeed+=8;
				}
				
				if (xSpeed < 0) {
					xSpeed+=8;
				} else if (xSpeed > 0) {
					xSpeed-=8;
				}
				
				y=floatY>>4;
				if (myWorld.getTile(x>>4,(y+h)>>4) == Chizel.cTILE)  {
					// Shifts group left to right: ((y+h)>>4)<<4 is the top of the tile row under
					// the bottom edge. For y=37 and h=8 this gives 32, then y becomes 24, so the
					// bottom rests on the tile.
					y=(y+h)>>4<<4;
					y-=h;
					ySpeed=0;
					floatY=y<<4;
					xSpeed=0;
				} 
						
				break;
			}
			
			case fDROPDUST: {
				alpha-=8;
				if (alpha <= 0) {
					alpha=0;
					died=true;
				}
				
				break;
			}
			
			case fDUSTPLUME: {
				alpha-=16;
				if (alpha <= 0) {
					alpha=0;
					died=true;
				}
				
				break;
			}
			
			case fBUBBLE: {
				// Reverses the sideways sway at ±24 using steps of 8; the first direction set in
				// init points back toward zero.
				if (xSpeed <= -24) {
					xSpeedInc=8;
				} else
				if (xSpeed >= 24) {
					xSpeedInc=-8;
				}
				
				xSpeed+=xSpeedInc;
				
				if (animDelay % 4 == 0) {
					if (ySpeed > -8) {
						ySpeed--;
					}
				}
					
				// Converts the pixel position to tile coordinates; any nonzero tile there pops the
				// bubble.
				ty=y>>4;
				tx=x>>4;
			
				if (myWorld.getTile(tx,ty) > 0) {
					died=true;
				}
				break;
			}
			
			case fBPARTICLE: {
				x=floatX>>4;
				y=floatY>>4;
				if (aiState == 0) {
					if (ySpeed < 192) {
						ySpeed+=16;
					}
					
					// Lands on any nonzero tile except spikes, and only below tile row 1. A
					// particle moving upward is placed 14 pixels down inside the tile instead of
					// at its top.
					if (y>>4 > 1 && myWorld.getTile(x>>4,y>>4) > 0 && myWorld.getTile(x>>4,y>>4) != Chizel.cSPIKES) {
							y=(y>>4)<<4;
							if (ySpeed < 0) {
								y+=14;
							}
						
							floatY=y<<4;
							ySpeed=0;
							aiState=1;
						}
						
					} else {
						// After landing, the sideways speed halves until it is ±1 or less and then
						// stops. The right shift rounds toward negative infinity: 48 goes 24, 12,
						// 6, 3, 1, 0, while -48 goes -24, -12, -6, -3, -2, -1, 0.
						if (xSpeed > 1) {
							xSpeed=xSpeed>>1;
						} else if (xSpeed < -1) {
							xSpeed=xSpeed>>1;
						} else {
							xSpeed=0;
						}
						
					}
					
					break;
			}
			
		}
		// Every type moves here after its own branch, so a branch that snaps floatY and zeroes the
		// speeds stays where it was placed.
		floatX+=xSpeed;
		floatY+=ySpeed;
		
		x=floatX>>4;
		y=floatY>>4;
		
		return true;
	}
	
}
