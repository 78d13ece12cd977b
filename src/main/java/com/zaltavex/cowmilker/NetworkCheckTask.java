/*
 * Resolves the score server's host name on the thread that checkHostReachable starts, discarding
 * both the address and any lookup failure.
 */
package com.zaltavex.cowmilker;

import java.net.InetAddress;
import java.net.UnknownHostException;

class NetworkCheckTask implements Runnable {
	final MilktthecowActivity activity;
	
	NetworkCheckTask(MilktthecowActivity activity) {
		this.activity = activity;
	}
	
	
	@Override
	public void run() {
		try {
			InetAddress.getByName("scoreserver.example").getAddress();
		} catch (UnknownHostException e) {
		}
	}
}
