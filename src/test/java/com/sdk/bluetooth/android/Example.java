/*
 * Bonds two named devices on Robolectric's default adapter, prints each address and name that
 * findPrinters returns, then looks up a device by a name prefix and prints its address or a
 * not-found line.
 */
package com.sdk.bluetooth.android;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pairs two devices through Robolectric's Bluetooth adapter, then looks up the printer.
 * Run with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	
	@Test
	public void run() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		Set<BluetoothDevice> paired = new HashSet<BluetoothDevice>();
		// Each row is an address and a name: the address goes to getRemoteDevice and the name is
		// set on that device's shadow.
		String[][] devices = {{"00:11:22:33:44:55", "Zebra QLn320"}, {"66:77:88:99:AA:BB", "Headset"}};
		for (String[] d : devices) {
			BluetoothDevice device = adapter.getRemoteDevice(d[0]);
			shadowOf(device).setName(d[1]);
			paired.add(device);
		}
		shadowOf(adapter).setBondedDevices(paired);

		for (Map.Entry<String, BluetoothDevice> e : BluetoothDiscover.findPrinters().entrySet()) {
			System.out.println(e.getKey() + " " + e.getValue().getName());
		}
		BluetoothDevice printer = DiscoveredPrinter.getPrinter("zebra");
		System.out.println(printer == null ? "no printer found" : "printer found: " + printer.getAddress());
	}
}
