package com.ericsson.epgmgr.plugin;

/**
 * Stand-in for the EPG manager host's plug-in API, which can't be had here.
 */
public class EPGPluginException extends Exception {
	private static final long serialVersionUID = 1L;

	public EPGPluginException(String message, Throwable cause) {
		super(message, cause);
	}
}
