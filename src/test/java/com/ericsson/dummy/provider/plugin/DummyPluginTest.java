/*
 * Unit tests for DummyPlugin that check its fixed identity and attributes, that its listed
 * settings match the dummy.properties resource on the class path, that it accepts its own
 * settings, and that each toETVFormat call adds one to a static counter. JUnit 4 builds a new
 * test-class instance for each test method, so the plugin field is fresh each time, but static
 * state is not.
 */
package com.ericsson.dummy.provider.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ericsson.epgmgr.plugin.PluginAttribute;
import com.ericsson.epgmgr.plugin.PluginProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import org.junit.Test;

public class DummyPluginTest {
	private final DummyPlugin plugin = new DummyPlugin();

	@Test
	public void tellsWhoItIs() throws Exception {
		assertEquals("Dummy", plugin.getFormat());
		assertEquals("3.1", plugin.getVersion());
		// A TreeMap keeps enum keys in declaration order, so the string comes out the same on
		// every run.
		assertEquals("{INFO=DUMMY Provider Plug-in, FTP_TO_DATABASE=false, INGEST=false, VALIDATE=false}",
				new TreeMap<PluginAttribute, String>(plugin.getAttributes()).toString());
		assertFalse(plugin.isLicenseMandatory());
	}

	@Test
	public void listsPlainSettingsWithLabelAndToolTip() throws Exception {
		Properties file = new Properties();
		file.load(getClass().getClassLoader().getResourceAsStream("dummy.properties"));
		List<PluginProperty> properties = plugin.getProperties();
		int plainKeys = 0;
		for (String key : file.stringPropertyNames()) {
			// Only plain keys are counted: a dotted key such as "x.doc" holds metadata for key
			// "x", and the history key is left out. For example, keys "x", "x.doc" and the history
			// key give a count of 1.
			plainKeys += key.contains(".") || key.equals(DummyPlugin.HISTORYPLUGINPROPERTY) ? 0 : 1;
		}
		assertEquals(plainKeys, properties.size());
		for (PluginProperty property : properties) {
			// The ".doc" value holds the label and the tool tip, separated by a comma. Only the
			// first two fields are compared.
			String[] doc = file.getProperty(property.getName() + ".doc").split(",");
			assertEquals(file.getProperty(property.getName()), property.getValue());
			assertEquals(doc[0], property.getLabel());
			assertEquals(doc[1], property.getToolTip());
		}
	}

	@Test
	public void acceptsTheListedSettings() throws Exception {
		assertTrue(plugin.validateProperties(plugin.getProperties()));
	}

	@Test
	public void convertsAndCountsEachCall() throws Exception {
		// The counter is static, so it carries over from other calls. Comparing against the value
		// read before the call keeps this test independent of test order.
		int before = DummyPlugin.toEtvCount;
		assertTrue(plugin.toETVFormat(new ArrayList<File>(), "guide.etv", new ArrayList<PluginProperty>()));
		assertEquals(before + 1, (int) DummyPlugin.toEtvCount);
	}
}
