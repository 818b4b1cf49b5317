package com.ericsson.epgmgr.plugin;

/**
 * Stand-in for the EPG manager host's plug-in API, which can't be had here.
 */
public enum PluginAttribute {
	INFO, FTP_TO_DATABASE, INGEST, VALIDATE
}
