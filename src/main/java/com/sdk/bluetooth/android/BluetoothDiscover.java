package com.sdk.bluetooth.android;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class BluetoothDiscover {
	
	/**
	 * Collects the devices that have been previously paired
	 * 
	 * @return a map of BluetoothDevices that are paired, keyed by address
	 */
	static Map<String, BluetoothDevice> findPrinters() {
		final Map<String, BluetoothDevice> remoteDevices = new HashMap<String, BluetoothDevice>();
		
		final BluetoothAdapter localAdapter = BluetoothAdapter
				.getDefaultAdapter();
		// Hardware without Bluetooth has no adapter, so nothing is paired.
		if (localAdapter == null) {
			return remoteDevices;
		}
	

		// Only devices already bonded are read here; this starts no discovery scan, so unpaired
		// printers in range are never returned.
		final Set<BluetoothDevice> bondedDevices = localAdapter.getBondedDevices();
		if(bondedDevices.size() > 0){
			
			Iterator<BluetoothDevice> it = bondedDevices.iterator();
			while (it.hasNext()){
				BluetoothDevice device = it.next();
				
				final String macAddress = device.getAddress();		
				// The map is keyed by MAC address, so if an address repeats, the first device seen
				// for it is kept.
				if (!remoteDevices.containsKey(macAddress)) {
					remoteDevices.put(macAddress, device);
				}
			}// end looping over bonded devices			
		}// end if over paired devices		
		
		// When nothing is bonded, this is an empty map rather than null.
		return remoteDevices;		
	}// end findPrinters 

	public BluetoothDiscover() {}
}
