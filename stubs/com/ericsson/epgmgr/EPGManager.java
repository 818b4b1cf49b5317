package com.ericsson.epgmgr;

import com.ericsson.epgmgr.plugin.IEPGManagerProvider;
import com.ericsson.epgmgr.plugin.IEPGPluginLogger;
import com.ericsson.epgmgr.plugin.IEPGPluginSimpleLogger;
import com.ericsson.epgmgr.plugin.LicenseFeature;
import com.ericsson.epgmgr.plugin.ManagementFeature;
import com.ericsson.epgmgr.plugin.PluginProperty;
import com.ericsson.epgmgr.plugin.StatusMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.BasicConfigurator;

/**
 * Stand-in for the EPG manager host program: loads a plug-in and runs each of its jobs once.
 * Arguments: plug-in class name, ETV file name, input files.
 */
public class EPGManager {
	private static class HostServices implements IEPGPluginLogger, IEPGPluginSimpleLogger, StatusMonitor {
	}

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		IEPGManagerProvider plugin = (IEPGManagerProvider) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		HostServices services = new HostServices();
		plugin.setLogger(services);
		plugin.setSimpleLogger(services);
		plugin.setLocale(Locale.getDefault());
		plugin.setDataSource(null);
		plugin.setJobId(1L);
		plugin.setStatusMonitor(services);

		System.out.println("Format: " + plugin.getFormat());
		System.out.println("Version: " + plugin.getVersion());
		System.out.println("Attributes: " + plugin.getAttributes());
		System.out.println("Framework versions: " + Arrays.toString(plugin.getPluginFrameworkVersions()));
		if (plugin instanceof LicenseFeature) {
			LicenseFeature license = (LicenseFeature) plugin;
			System.out.println("Licence mandatory: " + license.isLicenseMandatory() + ", name: " + license.getLicenseName());
		}
		List<PluginProperty> properties = plugin.getProperties();
		for (PluginProperty property : properties) {
			System.out.println("Property " + property.getName() + "=" + property.getValue() + " label: "
					+ property.getLabel() + " tool tip: " + property.getToolTip());
		}
		System.out.println("Valid: " + plugin.validateProperties(properties));
		List<File> inputFiles = new ArrayList<File>();
		for (int i = 2; i < args.length; i++) {
			inputFiles.add(new File(args[i]));
		}
		System.out.println("Converted: " + plugin.toETVFormat(inputFiles, args[1], properties));
		if (plugin instanceof ManagementFeature) {
			ManagementFeature management = (ManagementFeature) plugin;
			System.out.println("Status: " + management.getPluginStatus());
			System.out.println("File name attributes: " + management.fileNameAttribute());
			management.cancel();
		}
	}
}
