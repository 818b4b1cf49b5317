package com.ericsson.epgmgr.plugin;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Stand-in for the EPG manager host's plug-in API, which can't be had here.
 */
public interface IEPGManagerProvider {
	String getFormat() throws EPGPluginException;

	String getVersion();

	Map<PluginAttribute, String> getAttributes();

	String[] getPluginFrameworkVersions();

	List<PluginProperty> getProperties() throws EPGPluginException;

	boolean validateProperties(List<PluginProperty> pluginProperties) throws EPGPluginException;

	boolean toETVFormat(List<File> inputFiles, String etvEPGFileName, List<PluginProperty> pluginProperties)
			throws EPGPluginException;

	void setLogger(IEPGPluginLogger logger);

	void setSimpleLogger(IEPGPluginSimpleLogger simpleLogger);

	void setLocale(Locale locale);

	void setDataSource(DataSource ds);

	void setJobId(long jobId);

	void setStatusMonitor(StatusMonitor statusMonitor);
}
