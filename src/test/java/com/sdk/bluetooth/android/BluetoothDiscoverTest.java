/*
 * Tests, on Robolectric's simulated Bluetooth adapter, how BluetoothDiscover.findPrinters and
 * DiscoveredPrinter.getPrinter read the bonded devices. Before each test, pair bonds two named
 * devices and keeps the first, so results can be compared against it.
 */
package com.sdk.bluetooth.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

@RunWith(RobolectricTestRunner.class)
public class BluetoothDiscoverTest {
	
	private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
	/**
	 * Collects each device made by device(); pair hands this set to the shadow adapter as the
	 * bonded devices.
	 */
	private final Set<BluetoothDevice> bonded = new HashSet<BluetoothDevice>();
	private BluetoothDevice printer;

	@Before
	public void pair() {
		printer = device("00:11:22:33:44:55", "Zebra QLn320");
		device("66:77:88:99:AA:BB", "Headset Zebra");
		shadowOf(adapter).setBondedDevices(bonded);
	}

	private BluetoothDevice device(String address, String name) {
		BluetoothDevice device = adapter.getRemoteDevice(address);
		shadowOf(device).setName(name);
		bonded.add(device);
		return device;
	}

	@Test
	public void findPrintersKeysPairedDevicesByAddress() {
		Map<String, BluetoothDevice> found = BluetoothDiscover.findPrinters();
		// Both bonded devices are returned, the second one too, and each is keyed by its address
		// string.
		assertEquals(2, found.size());
		assertEquals(printer, found.get("00:11:22:33:44:55"));
	}

	@Test
	public void findPrintersGivesEmptyMapWhenNothingPaired() {
		shadowOf(adapter).setBondedDevices(new HashSet<BluetoothDevice>());
		assertTrue(BluetoothDiscover.findPrinters().isEmpty());
	}

	@Test
	public void findPrintersGivesEmptyMapWithoutBluetooth() {
		// Reports Bluetooth as unsupported, so findPrinters must still return an empty map.
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		assertTrue(BluetoothDiscover.findPrinters().isEmpty());
	}

	@Test
	public void getPrinterMatchesNameStartIgnoringCase() {
		// The mixed-case text matches the start of the first name, so letter case is not compared.
		assertEquals(printer, DiscoveredPrinter.getPrinter("zEBRA"));
	}

	@Test
	public void getPrinterIgnoresNameNotAtStart() {
		// The text appears inside a name but not at its start, so no device matches.
		assertNull(DiscoveredPrinter.getPrinter("QLn"));
	}

	@Test
	public void getPrinterSkipsDeviceWithoutName() {
		// A bonded device with a null name must not break the lookup; the second call shows the
		// printer is still found while it is present.
		device("CC:DD:EE:FF:00:11", null);
		assertNull(DiscoveredPrinter.getPrinter("QLn"));
		assertEquals(printer, DiscoveredPrinter.getPrinter("zebra q"));
	}
}
