package com.sdk.bluetooth.android;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Pairs a printer's Bluetooth address with its friendly name.
 */
class DiscoveredPrinter {
	
	
	String friendName;
	String address;

	public String getFriendName() {
		return friendName;
	}

	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public DiscoveredPrinter(String Address, String FriendlyName){
		address = Address;
		friendName = FriendlyName;
	}
	
	/**
	 * Returns the first bonded device whose name starts with aName, ignoring case, or null if none
	 * match.
	 */
	protected static BluetoothDevice getPrinter(String aName){
		final Map<String, BluetoothDevice> remoteDevices = new HashMap<String, BluetoothDevice>();
		BluetoothDevice thePrinter = null;
		
		String friendlyName = "";
		
		
		remoteDevices.putAll(BluetoothDiscover.findPrinters());
								
		
		Set<Entry<String, BluetoothDevice>> keyValPairs = remoteDevices
				.entrySet();
		final Iterator<Entry<String, BluetoothDevice>> iter = keyValPairs
				.iterator();
		// HashMap iteration order is unspecified, so when several names share the prefix, which
		// device is returned is not fixed.
		while (iter.hasNext() ) {
			Entry<String, BluetoothDevice> entry = iter.next();
			thePrinter = entry.getValue();
			friendlyName = thePrinter.getName();
			// A device whose name is not available is skipped.
			if (friendlyName == null) {
				continue;
			}
		
			// Check the friendly name
			friendlyName = friendlyName.toLowerCase();
			// Both sides use the default locale's lowercasing, so the match depends on the device
			// locale.
			aName = aName.toLowerCase();
					
			if (friendlyName.startsWith(aName)) {
				return thePrinter;
			} // end is it found at the beginning of the friendly name
		} // end search through mac addresses and friendly names
		return null;
	}
		
}
