package com.ericsson.epgmgr.plugin;

import java.util.Map;

/**
 * Stand-in for the EPG manager host's plug-in API, which can't be had here.
 */
public interface ManagementFeature {
	Map<String, Object> getPluginStatus();

	Map<String, Object> fileNameAttribute();

	void cancel();
}
