/*
 * Eager singleton that reads config.properties from the classpath root, points the shared
 * SockIOPool at the listed servers, initializes it and then builds a client over that pool. Only
 * deletion is offered to callers.
 */
package com.almeren.framework.utils.memcached;

import com.whalin.MemCached.MemCachedClient;
import com.whalin.MemCached.SockIOPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * One shared memcached client; its servers are memcached.servers in config.properties.
 */
public class MemCachedManager {
	/**
	 * Built during class initialization, so a failure in the constructor surfaces as
	 * ExceptionInInitializerError on first use of the class.
	 */
	private static MemCachedManager instance = new MemCachedManager();
	private MemCachedClient client;
	
	private MemCachedManager() {
		Properties props = new Properties();
		try(InputStream in = MemCachedManager.class.getResourceAsStream("/config.properties")){
			props.load(in);
		}catch(IOException ex){
			throw new IllegalStateException(ex);
		}
		SockIOPool pool = SockIOPool.getInstance();
		// Split on bare commas with no trimming, so spaces after commas stay in the server names.
		pool.setServers(props.getProperty("memcached.servers").split(","));
		pool.initialize();
		client = new MemCachedClient();
	}
	
	public static MemCachedManager getInstance() {
		return instance;
	}
	
	public boolean delete(String key) {
		return client.delete(key);
	}
}
