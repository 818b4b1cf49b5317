package com.ericsson.epgmgr.plugin;

/**
 * Stand-in for the EPG manager host's plug-in API, which can't be had here.
 */
public class PluginProperty {
	private final String name;
	private final String value;
	private final String label;
	private final String toolTip;

	public PluginProperty(String name, String value, Object unused3, Object unused4, String label, String toolTip,
			Object unused7) {
		this.name = name;
		this.value = value;
		this.label = label;
		this.toolTip = toolTip;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	public String getToolTip() {
		return toolTip;
	}
}
