/*
 * Checks that a LogCacheEvent listener logs one line per cache event through play.Logger. It
 * drives a two-entry cache through put, update, remove, expiry, eviction and removeAll, then
 * compares the collected lines in order.
 */
package com.norvavel.ehcache;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.config.CacheConfiguration;
import net.sf.ehcache.config.Configuration;

import org.junit.Test;

import com.norvavel.LogLines;

public class LogCacheEventTest {
	
	@Test
	public void logsEveryCacheEvent() throws Exception {
		CacheManager manager = new CacheManager(new Configuration().updateCheck(false));
		Cache cache = new Cache(new CacheConfiguration("c", 2));
		manager.addCache(cache);
		cache.getCacheEventNotificationService().registerListener(new LogCacheEvent());
		LogLines log = LogLines.attach();
		try {
			cache.put(new Element("k", "v1"));
			cache.put(new Element("k", "v2"));
			cache.remove("k");
			cache.put(new Element("a", "1"));
			// This element lives one second (time to live 1, time to idle 0), so the sleep below
			// outlasts it and the next get reports it expired.
			cache.put(new Element("b", "2", false, 0, 1));
			Thread.sleep(1100);
			cache.get("b");
			cache.put(new Element("c", "3"));
			// Reading c leaves a as the least recently used entry, so adding d beyond the capacity
			// of two evicts a.
			cache.get("c");
			cache.put(new Element("d", "4"));
			cache.removeAll();
		} finally {
			log.close();
			manager.shutdown();
		}
		assertEquals(Arrays.asList(
				"Ehcache Element put cache[c],element key[k] value[v1]",
				"Ehcache Element update cache[c],element key[k] value[v2]",
				"Ehcache Element removed cache[c],element key[k] value[v2]",
				"Ehcache Element put cache[c],element key[a] value[1]",
				"Ehcache Element put cache[c],element key[b] value[2]",
				"Ehcache Element expire(过期) cache[c],element key[b] value[2]",
				"Ehcache Element put cache[c],element key[c] value[3]",
				"Ehcache Element evicted(驱逐) cache[c],element key[a] value[1]",
				"Ehcache Element put cache[c],element key[d] value[4]",
				"Ehcache removeAll cache[c]"), log.lines);
	}
}
