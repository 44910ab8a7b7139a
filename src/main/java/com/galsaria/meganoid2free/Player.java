/*
 * Simulates and draws the player character in a tile-based platformer. Positions are kept both as
 * whole pixels (x, y) and as fixed-point values with 4 fractional bits (floatX, floatY), and all
 * speeds are in those sixteenth-pixel units. init places the player for a level or respawn. update
 * runs once per tick: it reads the pressed flags, moves the player, resolves collisions against
 * the world's tile grid, and sets the do*Sound flags. Paint then draws from the Frame and
 * MirrorFrame values that update chose, plus held-item overlays.
 */
package com.galsaria.meganoid2free;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class Player {
	
	int x,y;
	/**
	 * Fixed-point positions: the pixel position is floatX >> 4, so 768 gives x = 48.
	 */
	int floatX,floatY;
	/**
	 * Speeds in sixteenths of a pixel per update; for example, 48 moves 3 pixels.
	 */
	int ySpeed,xSpeed;
	/**
	 * Gravity step added while airborne; set to 16 whenever the player lands on a floor.
	 */
	int yIncrease;
	boolean inSecretArea;
	boolean visible;
	
	/**
	 * Counts down once per update while hasJetpack is set; reaching 0 kills the player.
	 */
	int fuelJetpack;
	
	boolean onGround;
	boolean onElevator;
	/**
	 * Remaining jumps; setOnGround restores 2, so a ground jump plus one air jump.
	 */
	int jumpCount;
	int onGroundCountdown;	// when we drop off a ledge, allow us a last jump
	boolean wallGrab;

	
	/**
	 * Frame is the sprite-sheet x offset and MirrorFrame the row offset, both in pixels and
	 * multiples of 16.
	 */
	int Frame,FrameDelay,FrameAdd,FrameStep, MirrorFrame;
	
	boolean hasGravity;
	/**
	 * Cooldown in updates before another gravity flip is allowed.
	 */
	int gravityDelay;
	boolean reverseGravity;
	
	boolean leftPressed;
	boolean rightPressed;
	boolean jumpPressed;
	boolean jumpReleased;
	boolean actionPressed;
	boolean shouldThrow;
	
	boolean hasJetpack;
	
	
	boolean isSlimey;
	boolean isMoving;
	boolean onSlime;
	
	// for transport/chutes
	boolean transport;
	
	// hits n stuff
	int  invincableCounter;
	int  hitCounter;
	
	int startLevel;
	
	/**
	 * Both hold -1 or 0 for nothing; a positive hasAmmo means laser shots, and hasItem >= 0
	 * selects a carried item icon.
	 */
	int hasAmmo,hasItem;
	int throwDelay;
	
	// sound queue
	boolean doStepSound;
	/**
	 * These flags are only ever set to true here; apart from init, no code in this class clears
	 * them.
	 */
	boolean doJumpSound;
	boolean doBigJumpSound;
	boolean doHitSound;
	boolean doDieSound;
	boolean doTeleportSound;
	boolean doLandSound;
	boolean doThrowSound;
	boolean doShootSound;
	boolean doFuelDownSound;
	boolean doFuelUpSound;
	
	// last position we stood safely on the floor
	int lastSafeX,lastSafeY;
	/**
	 * Reset to 0 on any movement or jump input, otherwise incremented every update.
	 */
	int noMoveCount;
	
	public static final int SIZE_W=16;
	public static final int SIZE_H=16;
	
	
	// for (generic) game over 
	int playedLevels;
	boolean hasDiedInGame;
	boolean hasKilledInLevel;
	int diedCounter;
	boolean Died;
	
	int myDirection;
	Rect dest;
	Rect src;
	
	/**
	 * Starts with no ammo and no item; init must run before update so that positions and counters
	 * are set.
	 */
	public Player() {
		dest= new Rect();
		src= new Rect();
		hasAmmo=-1;
		hasItem=-1;
	}
	
	/**
	 * Clears state that persists across levels, unlike init, which resets per placement.
	 */
	public void gameReset() {
		hasDiedInGame=false;
		playedLevels=0;
		hasJetpack=false;
		reverseGravity=false;
		hasGravity=false;
		isSlimey=false;
		isMoving=false;
	}
	
	/**
	 * aX and aY are tile coordinates, so aX = 3 gives x = 48 pixels and floatX = 768.
	 */
	public void init(int aX,int aY,boolean resetAmmo) {
		x=aX<<4;
		y=aY<<4;
		floatX=x<<4;
		floatY=y<<4;

		xSpeed=1;
		ySpeed=0;
		onGround=true;
		onElevator=false;
		jumpCount=2;
		onGroundCountdown=0;
		wallGrab=false;
		
		Frame=0;
		FrameAdd=16;
		FrameDelay=0;
		MirrorFrame=0;
		myDirection=1;
		
		Died=false;
		diedCounter=0;
		// 24 updates of invincibility after spawning; Paint makes the player blink during this
		// time.
		invincableCounter=24;
		hitCounter=0;
				
		visible=true;
		leftPressed=false;
		rightPressed=false;
		
		// sounds
		doJumpSound=false;
		doBigJumpSound=false;
		doHitSound=false;
		doStepSound=false;
		doDieSound=false;
		doTeleportSound=false;
		doLandSound=false;
		doShootSound=false;
		doThrowSound=false;
		doFuelDownSound=false;
		doFuelUpSound=false;
		
		shouldThrow=false;
		throwDelay=0;
		hasItem=-1;
		// Passing false keeps the ammo count from the previous level.
		if (resetAmmo==true) {
			hasAmmo=0;
		}
		
		fuelJetpack=128;
				

		// The safe position is stored in tile units, the same units init takes.
		lastSafeX=aX;
		lastSafeY=aY;
		
		transport=false;
		
		hasKilledInLevel=false;
		
		reverseGravity=false;
		gravityDelay=0;
		leftPressed=false;
		rightPressed=false;
		jumpPressed=false;
		isMoving=false;
	}
	
	/**
	 * Ignored while invincible or already dead. diedCounter = 32 drives the death effects in
	 * update.
	 */
	public void die() {
		if ((invincableCounter<=0) && (!Died)) {
			Died=true;
			diedCounter=32;
			hasDiedInGame=true;
			doDieSound=true;
			// Picks the sprite row that matches the facing direction.
			if (myDirection<0) {
				MirrorFrame=48;
			} else {
				MirrorFrame=32;
			}
			visible=false;
		}
	}
	
	/**
	 * Only the first call takes effect until transport is cleared again; this class never clears
	 * it.
	 */
	public void teleport(Chizel myWorld) {
		if (transport==false) {
			transport=true;
			doTeleportSound=true;
			// Once the vanish animation reaches its last frame, update counts this down once per
			// animation step.
			transportCount=12;
			// also disappear
			if (myWorld.isInWater) {
				if (myDirection<0) {
					MirrorFrame=80;
				} else {
					MirrorFrame=64;
				}
			} else {
				if (myDirection<0) {
					MirrorFrame=48;
				} else {
					MirrorFrame=32;
				}
			}
			// FrameDelay = 14 holds the first frame for 15 updates; after that, the frame advances
			// every second update.
			Frame=0;
			FrameDelay=14;
		}
	}
	
	int transportCount;
	/**
	 * Three exclusive modes: teleport animation, death sequence, or normal play. worldOffset is
	 * not used here.
	 */
	public void update(int worldOffset,Chizel myWorld) {
		int tx,ty,tx2,tx1;
		
		inSecretArea=false;
		
		if (transport) {
			// disappear into the teleport
			if (FrameDelay>0) {
				FrameDelay--;
			} else {
				// FrameDelay = 1 means Frame grows by 16 every two updates: 16, 32, 48, 64, then
				// it stays clamped at 64.
				FrameDelay=1;
				Frame+=16;
				if (Frame>64) {
					Frame=64;
					if (transportCount>0) {
						transportCount--;
					} 					
				}
			}			
			
		} else // main game 
		if (Died) {
			// On the first death tick, seven skeleton pieces are spawned: a body facing the
			// player's direction, two arms, two legs and a head.
			if (diedCounter==32) {
				// build FX blocks
				if ((myDirection>0)) {
					myCanvas.fxAdd(x,y,FX.fSKELETON,0);
				} else {
					myCanvas.fxAdd(x,y,FX.fSKELETON,1);
				}
				
				// 2 arms
				myCanvas.fxAdd(x,y,FX.fSKELETON,2);
				myCanvas.fxAdd(x,y,FX.fSKELETON,3);
				// 2 legs
				myCanvas.fxAdd(x,y,FX.fSKELETON,4);
				myCanvas.fxAdd(x,y,FX.fSKELETON,5);
				// 1 head
				myCanvas.fxAdd(x,y,FX.fSKELETON,6);
			}
			
			// For counter values 32 down to 25, four particles are spawned per update within ±8
			// pixels of the player, 32 in total.
			if (diedCounter>24) {
				int i=4;
				while (--i>=0) {
					myCanvas.fxAdd(x+myCanvas.getRandom(16)-8,y+myCanvas.getRandom(16)-8,FX.fBPARTICLE,myCanvas.getRandom(3)-1);
				}
			} 
			if (diedCounter>0) {
				diedCounter--;
			} 
		} else {
			
			visible=true;
			if (invincableCounter>0) {
				invincableCounter--;
			}
			
			// During the cooldown any throw request is discarded, not queued.
			if (throwDelay>0) {
				throwDelay--; 
				shouldThrow=false;
			}
			
			// Ammo fires a laser at speed ±2 from the front edge. Without ammo, a crate is thrown
			// whose last argument is hasItem + 1, signed by direction, and the item is emptied.
			if (shouldThrow) {
				if (throwDelay==0) {
					shouldThrow=false;
					if (hasAmmo>0) {
						if (myDirection>0) {
							myCanvas.bulletAdd(Bullets.OWNER_PLAYER,Bullets.LASER,x+9,y+7,2);	// horizontal, normal
						} else
						if (myDirection<0) {
							myCanvas.bulletAdd(Bullets.OWNER_PLAYER,Bullets.LASER,x,y+7,-2);	// horizontal, normal
						}
						hasAmmo--;
						doShootSound=true;
					} else {
						if (myDirection>0) {
							myCanvas.bulletAdd(Bullets.OWNER_PLAYER,Bullets.CRATE,x+9,y+7,hasItem+1);	// horizontal, normal
						} else
							if (myDirection<0) {
								myCanvas.bulletAdd(Bullets.OWNER_PLAYER,Bullets.CRATE,x,y+7,0-(hasItem+1));	// horizontal, normal
							}
						hasItem=-1;
						throwDelay=4;
						doThrowSound=true;
					}
				}
			}
			
			// Goes back to zero below if any input moves the player.
			noMoveCount++;
			onSlime=false;
			/// left / right movement
			if (leftPressed) {
				if (myWorld.isInWater) {
					xSpeed-=8;
					if  (xSpeed<-32) {xSpeed=-32;}
				} else {
					xSpeed-=16;
					if  (xSpeed<-48) {xSpeed=-48;}
				}
				if (xSpeed<0) {
					myDirection=-1;
				}
				noMoveCount=0;
				isMoving=true;
			} else 
				if (rightPressed) {
					if (myWorld.isInWater) {
						xSpeed+=8;
						if (xSpeed>32) {xSpeed=32;}
					} else {
						xSpeed+=16;
						if (xSpeed>48) {xSpeed=48;}
					}
					if (xSpeed>0) {
						myDirection=1;
					}
					noMoveCount=0;
					isMoving=true;
				} else {
					// On slime, releasing the keys keeps a full-speed slide in the facing
					// direction instead of stopping.
					if (isSlimey && onGround && isMoving) {
						if (myDirection<0) {
							xSpeed=-48;
						} else {
							xSpeed=48;
						}
						onSlime=true;
					} else {
						
						xSpeed=0;
					}
					FrameStep=0;
					wallGrab=false;
				}
			
			// have jetpack we play differently
			if (hasJetpack) {
				fuelJetpack--;
				if (fuelJetpack==0) {
					die();
				} 
				// Each thrust update subtracts 16 until ySpeed is at or below -48.
				if (jumpPressed) {
					if (fuelJetpack==0) {
						doFuelDownSound=true;
					}
					if (fuelJetpack>0) {
						
						if (ySpeed>-48) {
							ySpeed-=16;
						}
						onGround=false;
						onGroundCountdown=0;

						noMoveCount=0;
					} else {
						fuelJetpack=0;
					}
				}
			} else
			// regular jump
			if (jumpPressed && jumpReleased) {
				// With the gravity power, jump flips gravity instead, limited to once per 6
				// updates by gravityDelay.
				if (hasGravity) {
					jumpReleased=false;
					if (gravityDelay==0) {
						onGround=false;
						onGroundCountdown=0;
						reverseGravity=!reverseGravity;
						myCanvas.fxAdd(x,y,FX.DUSTTINY,0);
						gravityDelay=6;
					}
				} else 
					if (onGroundCountdown>0 || onGround || jumpCount>0 || wallGrab) {
						jumpReleased=false;
						jumpCount-=1;
						// jumpCount 2 to 1 is the ground jump at -136 (8.5 px per update); the
						// next air jump uses -120.
						if (jumpCount==1) {
							ySpeed=-136;
						} else {
							ySpeed=-120;
						}
						onGroundCountdown=0;
						onGround=false;
						noMoveCount=0;
						myCanvas.fxAdd(x,y,FX.DUSTTINY,0);
						
					}
			} else
				if (!jumpPressed) {
					jumpReleased=true;
				}
			
			// facing direction graphic
			if (myDirection>0) {
				MirrorFrame=0;
			} else
				if (myDirection<0) {
					MirrorFrame=16;
				}
			
			if (gravityDelay>0) {
				gravityDelay--;
			}
			
			/// graphics
			
			// have jetpack? airborne
			if (hasJetpack) {
				onGround=false;
				if (FrameDelay>0) {
					FrameDelay--;
				} else {
					FrameDelay=4;
					Frame+=FrameAdd;
					if (Frame>=128) {
						Frame=128;
						FrameAdd=-16;
					} else
					if (Frame<=96) {
						Frame=96;
						FrameAdd=16;
					}
					// add some thrust fx
					if (myCanvas.getRandom(6)>3) {
						if (myDirection>0) {
							myCanvas.fxAdd(x+14+myCanvas.getRandom(2),y+myCanvas.getRandom(3),FX.fBUBBLE,0);
						} else {
							myCanvas.fxAdd(x+myCanvas.getRandom(2),y+myCanvas.getRandom(3),FX.fBUBBLE,0);
						}
					}
				}
				
				if (myDirection>0) {
					MirrorFrame=32;
				} else
				if (myDirection<0) {
					MirrorFrame=48;
				}				
			} else
			// regular animations
			if (ySpeed<0) {
				Frame=96;
				if (ySpeed<-96) {
					myCanvas.fxAdd(x,y,FX.DUSTTINY,0);
				}
			} else
				if ((ySpeed>16) && (onElevator==false)) {
					Frame=128;
				} else
					if (onGround==false) {		// flying, but really falling
						Frame=112;
						
					} else
						if ((xSpeed==0)|| (onSlime==true)) {
							// Coming from another pose, idle restarts at frame 16 with a delay of
							// 4.
							if ((FrameDelay>4) || (Frame>16)) {
								FrameDelay=4;
								Frame=16;
							}
							if (FrameDelay>0) {
								FrameDelay--;
							} else {
								if (Frame==0) {
									Frame=16;
								} else {
									Frame=0;
								}
								FrameDelay=4;
							}
						} else {
							// Walking cycles Frame through 32, 48, 64 and 80, advancing every
							// third update.
							if (FrameDelay>0) {
								FrameDelay--;
							} else {
								Frame+=16;
								if (Frame>80) {
									Frame=32;
								}
								FrameDelay=2;
							}
						}
			
			
			// Integer position is re-derived from fixed point after each move; with
			// reverseGravity, ySpeed is applied upward.
			floatX+=xSpeed;
			
			x=floatX>>4;
			
			if (reverseGravity) {
				floatY-=ySpeed;
			} else {
				floatY+=ySpeed;
			}
			y=floatY>>4;
			// collision with the word boundaries
			if (x<0) {
				x=0;
				floatX=x<<4;
			}
			// hit ground
			if (((ySpeed<0) && (!reverseGravity)) || ((ySpeed>0) && (reverseGravity))) {
				tx=(x+4)>>4;
				tx2=(x+12)>>4;
				ty=y>>4;
				// inside the gameplay screen
				if (ty>=0 && ty<=31 && tx>=0 && tx2<=31) {
					// hit the ceiling
					if (myWorld.getTile(tx,ty)==Chizel.cTILE || myWorld.getTile(tx2,ty)==Chizel.cTILE ) {
						ySpeed=0;
						if (reverseGravity) {
							y=((ty)<<4)+16;
						} else {
							y=((ty)<<4)+16+1;
						}
						floatY=y<<4;
						if (reverseGravity) {
							setOnGround();
						}
					} else {
						if (onElevator==false) {
							
							onGround=false;
							// Wall grab caps fall speed at 48; jetpack gravity adds only 8 up to
							// 48; a normal fall is capped at 192 (12 px per update).
							if (wallGrab) {
								if (ySpeed<48) {
									ySpeed+=yIncrease;
								} else
								if (ySpeed>48) {
									ySpeed=48;
								}
							} else
								if (hasJetpack) {
									if (ySpeed<48) {
										ySpeed+=8;
									}									
								} else
								if (ySpeed<192) {
									ySpeed+=yIncrease;
								}
						}
					}
				} else
				if (tx2>30) {	// we're on the far right
					ySpeed=0;
					y=((ty)<<4)+16+1;
					floatY=y<<4;
					setOnGround();
				} else {
					// no collision outside the game screen
					if (onElevator==false) {
						onGround=false;
						if (wallGrab) {
							if (ySpeed<48) {
								ySpeed+=yIncrease;
							} else
							if (ySpeed>48) {
								ySpeed=48;
							}
						} else
							if (hasJetpack) {
								if (ySpeed<48) {
									ySpeed+=8;
								}
							} else
								if (ySpeed<192) {
									ySpeed+=yIncrease;
								}
					}
				}
			} else {
				// Falling direction: test the tile row under the feet.
				tx1=(x+4)>>4;	// left
				ty=(y+16)>>4; 	// bottom
				tx2=(x+12)>>4;	// right
				// inside the gameplay screen
				if (ty>=0 && ty<Chizel.chTileHeight && tx1>=0 && tx1<Chizel.chTileWidth) {
					// hit the room or something, pushed up
					if (myWorld.getTile(tx1,ty)==Chizel.cTILE || myWorld.getTile(tx2,ty)==Chizel.cTILE ) {
						// Snap the feet to the tile top; for example, y = 150 gives ty = 10 and y
						// = 144.
						ySpeed=0;
						
						yIncrease=16;
						y=((ty)<<4)-16;
						floatY=y<<4;
						// The safe spot is the tile above the floor: the left column if its floor
						// is solid with free space above, otherwise the right column.
						lastSafeY=ty-1;
						if (myWorld.getTile(tx1,ty)==Chizel.cTILE && myWorld.getTile(tx1,ty-1)==0) {
							lastSafeX=tx1;
						} else {
							lastSafeX=tx2;
						}
						setOnGround();
					} else {
						if (onElevator==false) {
							
							onGround=false;
							if (wallGrab) {
								if (ySpeed<3) {
									ySpeed+=yIncrease;
								} else
								if (ySpeed>48) {
									ySpeed=48;
								}
							} else	  if (hasJetpack) {
								if (ySpeed<48) {
									ySpeed+=8;
								}
								} else
							if (ySpeed<192) {
								ySpeed+=yIncrease;
							}
						}
					}
				} else {
					// no collision below the game screen
					if (onElevator==false) {
						onGround=false;
						if (wallGrab) {
							if (ySpeed<48) {
								ySpeed+=yIncrease;
							} else
							if (ySpeed>48) {
								ySpeed=48;
							}
						} else
							if (hasJetpack) {
								if (ySpeed<48) {
									ySpeed+=8;
								}
							} else
								if (ySpeed<192) {
									ySpeed+=yIncrease;
								}
					}
				}
			}
			
			// collision with sides
			ty=(y+8)>>4;
			// Only the facing side is tested, at the tile row through the body's middle (y+8).
			if (myDirection<0) {	// left
				tx=x>>4;
					// only check tiles inside the level grid
					if (ty>=0 && ty<Chizel.chTileHeight && tx>=0 && tx<Chizel.chTileWidth) {
						if (myWorld.getTile(tx,ty)==Chizel.cTILE ) {
							xSpeed=0;
							// Push out to the right edge of the wall tile.
							x=((tx)<<4)+16;
							floatX=x<<4;
							isMoving=false;
						}
					}
			} else
				if (myDirection>0) {	// right side
					tx1=(x+16)>>4;
					// only check tiles inside the level grid
					if (ty>=0 && ty<Chizel.chTileHeight && tx1>=0 && tx1<Chizel.chTileWidth) {
						if (myWorld.getTile(tx1,ty)==Chizel.cTILE ) {
							xSpeed=0;
							// The right edge is tested at x+16, and x is placed so the sprite ends
							// at the tile's left edge.
							x=((tx1)<<4)-16;
							floatX=x<<4;
							isMoving=false;
						}
					}
				}
			
			// spikes
			ty=(y+6)>>4;
			// Spikes are tested at the body centre and at the right column left over from the
			// vertical check.
			tx=(x+8)>>4;
			if (ty>=0 && ty<Chizel.chTileHeight && tx>=0 && tx<Chizel.chTileWidth) {
				if (myWorld.getTile(tx,ty)==Chizel.cSPIKES || myWorld.getTile(tx2,ty)==Chizel.cSPIKES ) {
					die();
				}
			}
			
			/// update counters
			if (onGroundCountdown>0) {
				onGroundCountdown--;
			}
			
			// An extra +1 per update on top of yIncrease, capped at 112 with the gravity power or
			// 192 otherwise; jetpack flight skips it.
			if (hasGravity) {
				if (ySpeed<112) {
					ySpeed++;
				}
			} else			
				if (!hasJetpack) {
				
					if (ySpeed<192) {
						ySpeed++;
					}
				}		
			
			// FX for walking
			if (onGround && (onSlime==false) && (xSpeed!=0) && (myWorld.worldAge%2)==0) {
				// Dust is spawned on even worldAge only, behind the direction of travel, and at
				// head height when gravity is reversed.
				if (reverseGravity) {
					if (xSpeed>0) {
						myCanvas.fxAdd(x-4,y,FX.DUST,2);	// at above feet, rolling left
					} else {
						myCanvas.fxAdd(x+12,y,FX.DUST,3);	// rolling right
					}
				} else {
					if (xSpeed>0) {
						myCanvas.fxAdd(x-4,y+8,FX.fDUSTPLUME,0);	// at feet, rolling left
					} else {
						myCanvas.fxAdd(x+12,y+8,FX.fDUSTPLUME,1);	// rolling right
					}					
				}
			}
			
			// walked in front of secret room or not?
			tx=(x+8)>>4;
			// Tile under the body centre; inSecretArea was cleared at the start of update.
			ty=(y+8)>>4;
			if (myWorld.getTile(tx,ty)==Chizel.cSECRETAREA) {				
				inSecretArea=true;
			}
			
			// Cleared every update, so elevator support lasts only while it is set again before
			// each update.
			onElevator=false;
		}
	}
	
	/**
	 * Landing dust and sound happen only on the transition from airborne; the jetpack never counts
	 * as grounded.
	 */
	public void setOnGround() {
		if (!hasJetpack) {
			if ((!onGround) && (!onElevator)) {
				doLandSound=true;
				if (!onSlime) {
					myCanvas.fxAdd(x-4,y+8,FX.DUST,0);	// at feet, rolling left
					myCanvas.fxAdd(x+12,y+8,FX.DUST,1);
				}
			}
			onGround=true;
			onGroundCountdown=2;
			jumpCount=2;
		}		
	}
	
	/**
	 * The sprite sheet uses 16x16 cells with Frame as x and the row as y; worldOffset and
	 * worldOffsetY convert world pixels to screen pixels.
	 */
	public void Paint(Bitmap mySprite,int worldOffset,int worldOffsetY,Canvas theCanvas,Paint myPaint) {
		int mFrame=MirrorFrame;
		if (!transport && !Died) {
			// Rows shift by 64 when carrying something and by 96 under reversed gravity.
			if (hasItem>=0 || hasAmmo>0) {
				mFrame+=64;
			}

			if ((reverseGravity)) {
				mFrame+=96;
			}
		}
			
		// While invincible, the sprite is drawn for two updates and hidden for two, giving a
		// blink.
		if ((((invincableCounter%4)<2) && (visible))) {
			int tx=x-worldOffset;
			int ty=y-worldOffsetY;
			dest.set(tx,ty,tx+16,ty+16);
			src.set(Frame,mFrame,Frame+16,mFrame+16);
			theCanvas.drawBitmap(mySprite, src, dest, myPaint);
			
			
			// hold briefcase?
			if (!Died && !transport) {
				tx=(x-worldOffset);
				ty=y-worldOffsetY;
				if (hasItem>=0) {
					if (myDirection>0) {
						tx+=9;		// IS 9
					} 
					// These frames sit one pixel lower, so held objects follow the bob.
					if ((Frame==16) || (Frame==48) || (Frame==80) || (Frame==112)) {
						ty+=7;
						
					} else {
						ty+=6;
					}
					dest.set(tx,ty,tx+8,ty+8);
					// Item icons are 8x8 cells starting at x = 80 in row 32; for example, hasItem
					// = 2 reads x 96 to 104.
					src.set(80+(hasItem<<3),32,80+(hasItem<<3)+8,40);
					theCanvas.drawBitmap(mySprite, src, dest, myPaint);
				}
				tx=(x-worldOffset);
				ty=y-worldOffsetY;
				// The ammo overlay uses row 40, or 136 under reversed gravity, with its right- or
				// left-facing cell chosen by direction.
				if (hasAmmo>0) {
					if (reverseGravity) {
						if ((Frame==16) || (Frame==48) || (Frame==80) || (Frame==112)) {
							ty+=1;
						}
					} else 
						if ((Frame==16) || (Frame==48) || (Frame==80) || (Frame==112)) {
						ty+=7;
						
					} else {
						ty+=6;
					}
					if (myDirection>0) {
						tx+=9;		// IS 9
						
						dest.set(tx,ty,tx+8,ty+8);
						if (reverseGravity) {
							src.set(80,136,88,144);
						} else {
							src.set(80,40,88,48);
						}
						theCanvas.drawBitmap(mySprite, src, dest, myPaint);
					} else {
						dest.set(tx,ty,tx+8,ty+8);
						if (reverseGravity) {
							src.set(88,136,96,144);
						} else {
							src.set(88,40,96,48);
						}
						theCanvas.drawBitmap(mySprite, src, dest, myPaint);
					}
				}
			}
			
		}
	}
}
