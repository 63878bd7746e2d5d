package com.dradetro.vpn.utils;

/**
 * Static container class for holding a reference to the developer key.
 */
public class DeveloperKey {

	/**
	 * Compile-time constant, inlined into callers; changing it requires recompiling every user.
	 */
	public static final String DEVELOPER_KEY = "YOUR_API_KEY";
}
