/*
 * Mock EPG Manager provider plugin that reports fixed metadata and does no real conversion. Its
 * configurable properties come from the classpath resource dummy.properties, loaded lazily into a
 * static Properties object shared by every instance on the first getProperties call. toETVFormat
 * only counts its calls in a static counter and reports success. The remaining framework callbacks
 * either store the value for the getters, ignore it, or return constants or null.
 */
package com.ericsson.dummy.provider.plugin;

import com.ericsson.epgmgr.plugin.EPGPluginException;
import com.ericsson.epgmgr.plugin.IEPGManagerProvider;
import com.ericsson.epgmgr.plugin.IEPGPluginLogger;
import com.ericsson.epgmgr.plugin.IEPGPluginSimpleLogger;
import com.ericsson.epgmgr.plugin.LicenseFeature;
import com.ericsson.epgmgr.plugin.ManagementFeature;
import com.ericsson.epgmgr.plugin.PluginAttribute;
import com.ericsson.epgmgr.plugin.PluginProperty;
import com.ericsson.epgmgr.plugin.StatusMonitor;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This class is used for mocking the behavior
 * 
 * 
 */
public class DummyPlugin implements IEPGManagerProvider, ManagementFeature, LicenseFeature {
	private static final Logger logger = Logger.getLogger(DummyPlugin.class);

	private IEPGPluginLogger pluginLogger;

	private Locale pluginLocale;
	/**
	 * Plug in version
	 */
	public static final String VERSION = "3.1";
	/**
	 * Format name used by EPG Manager to indentify a unique plug-ins.
	 */
	public static final String FORMAT = "Dummy";
	private static final String DUMMY_PROPERTY_ERR_SUFFIX = ".error";
	private static final String DUMMY_PROPERTY_DOC_SUFFIX = ".doc";
	/**
	 * Shared by all instances and null until the first getProperties call; initializeProperties
	 * resets it to null on a failed load so the next call retries.
	 */
	private static Properties properties;
	public static final String HISTORYPLUGINPROPERTY = "history";
	/**
	 * Incremented once per toETVFormat call across all instances; no input file is read.
	 */
	public static Integer toEtvCount = 0;
	
	
	@Override
	public List<PluginProperty> getProperties() throws EPGPluginException {
		List<PluginProperty> dummyProperties = new ArrayList<PluginProperty>();
		/*
		 * Load the property object with information
		 */
		if (properties == null) {
			initializeProperties();
		}
		// Keys come in Hashtable order, not file order, so the returned list order is not stable.
		Enumeration<Object> keys = properties.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			// Keys ending in .doc or .error and the history key are metadata, not properties. Each
			// other key needs a companion key+".doc" entry.
			if (!key.endsWith(DUMMY_PROPERTY_DOC_SUFFIX) && !key.endsWith(DUMMY_PROPERTY_ERR_SUFFIX) && !key.equals(HISTORYPLUGINPROPERTY)) {
				// Not documentation or error property, get property doc
				// holding "label,tooltip"
				String labelToolTip = properties.getProperty(key + DUMMY_PROPERTY_DOC_SUFFIX);
				// For example, "host.doc=Host,Server name" gives the label "Host" and the tooltip
				// "Server name". A missing .doc entry throws NullPointerException, and a value
				// without a comma throws ArrayIndexOutOfBoundsException.
				String uiLabel = labelToolTip.split(",")[0];
				String uiToolTip = labelToolTip.split(",")[1];
				dummyProperties.add(new PluginProperty(key, properties.getProperty(key), null, null, uiLabel, uiToolTip, null));				
			}
		}
		return dummyProperties;
	}


	@Override
	public void setLogger(IEPGPluginLogger logger) {
		this.pluginLogger = logger;
		
	}

	@Override
		public String getFormat() throws EPGPluginException {
			return FORMAT;
		}

	@Override
	public void setLocale(Locale locale) {
		this.pluginLocale = locale;
		
	}
	
	@Override
	public boolean toETVFormat(List<File> inputFiles, String etvEPGFileName, List<PluginProperty> pluginProperties)
			throws EPGPluginException {
		// Always reports success whatever the inputs are, so callers can test the flow without
		// real EPG data.
		toEtvCount = toEtvCount + 1;
		return true;
	}

	public IEPGPluginLogger getPluginLogger() {
		return pluginLogger;
	}

	public Locale getPluginLocale() {
		return pluginLocale;
	}
	

	/**
	 * Method to load all the property objects
	 * 
	 * @throws EPGPluginException
	 *             if an error occurs while initializing properties, Plug-In
	 *             properties are mandatory for every EPG plugin
	 */
	private void initializeProperties() throws EPGPluginException {
		// The static field is assigned before loading. A missing resource passes null to load,
		// which throws, and the catch turns that into EPGPluginException.
		properties = new Properties();
		try {
			try (InputStream in = DummyPlugin.class.getClassLoader()
					.getResourceAsStream("dummy.properties")) {
				properties.load(in);
			}
		} catch (Exception ex) {
			// Keeps a partly loaded or empty object from being treated as already initialised by
			// later getProperties calls.
			properties = null;
			throw new EPGPluginException("Unable to load dummy.properties files", ex);
		}
	}

		@Override
		public boolean validateProperties(List<PluginProperty> pluginProperties) throws EPGPluginException {
			// Accepts any property list without checking it.
			logger.info("Completed validation of Dummy properties");
			return true;
		}
	
		@Override
		public boolean isLicenseMandatory() {
			return false;
		}

		@Override
		public String getLicenseName() {
			return null;
		}
		
		@Override
		public void setDataSource(DataSource ds) {
			
			
		}

		@Override
		public void setJobId(long jobId) {
			
			
		}

		@Override
		public void cancel() {
			
			
		}

		@Override
		public void setStatusMonitor(StatusMonitor statusMonitor) {
			
			
		}

		@Override
		public String[] getPluginFrameworkVersions() {
			return null;
		}

		@Override
		public void setSimpleLogger(IEPGPluginSimpleLogger simpleLogger) {
			
			
		}


		@Override
		public String getVersion() {
			return VERSION;
		}


		@Override
		public Map<PluginAttribute, String> getAttributes() {
			// A new map is built on each call, so callers may change it without affecting later
			// results.
			Map<PluginAttribute, String> map = new HashMap<PluginAttribute, String>(1);
			map.put(PluginAttribute.INFO, "DUMMY Provider Plug-in");
			map.put(PluginAttribute.FTP_TO_DATABASE, "false");
			map.put(PluginAttribute.INGEST, "false");
			map.put(PluginAttribute.VALIDATE, "false");
			return map;
		
		}


		@Override
		public Map<String, Object> getPluginStatus() {
			return null;
		}


		@Override
		public Map<String, Object> fileNameAttribute() {
			return null;
		}
}
