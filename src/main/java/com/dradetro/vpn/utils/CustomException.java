/*
 * Checked exception with no message or cause, offering only a no-argument constructor.
 */
package com.dradetro.vpn.utils;

public class CustomException extends Exception {

	
	public CustomException() {
		super();
	}
	
	
}
