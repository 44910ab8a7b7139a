/* Stand-in for the MOGA controller API's Controller (com.bda.controller): no MOGA controller here. */
package com.bda.controller;

public class Controller {
	public void onResume() {
	}

	public void onPause() {
	}

	public void exit() {
	}
}
