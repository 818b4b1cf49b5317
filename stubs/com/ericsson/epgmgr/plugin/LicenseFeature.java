package com.ericsson.epgmgr.plugin;

/**
 * Stand-in for the EPG manager host's plug-in API, which can't be had here.
 */
public interface LicenseFeature {
	boolean isLicenseMandatory();

	String getLicenseName();
}
