/*
 * Ehcache event listener that writes one info-level line through the Play logger for each cache
 * event it receives. Element events print the cache name with the element's key and value, while
 * removeAll prints only the cache name. It keeps no state, so one instance can serve several
 * caches.
 */
package com.norvavel.ehcache;

import net.sf.ehcache.CacheException;
import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;
import net.sf.ehcache.event.CacheEventListener;

import play.Logger;

public class LogCacheEvent implements CacheEventListener  {
	
	public void notifyElementRemoved(final Ehcache cache, final Element element) throws CacheException {
		Logger.info("Ehcache Element removed cache[%s],element key[%s] value[%s]",cache.getName(), element.getObjectKey(),element.getObjectValue());
	}
	public void notifyElementPut(final Ehcache cache, final Element element) throws CacheException {
		Logger.info("Ehcache Element put cache[%s],element key[%s] value[%s]",cache.getName(), element.getObjectKey(),element.getObjectValue());
	}
	public void notifyElementUpdated(final Ehcache cache, final Element element) throws CacheException {
		Logger.info("Ehcache Element update cache[%s],element key[%s] value[%s]",cache.getName(), element.getObjectKey(),element.getObjectValue());
	}
	
	public void notifyElementExpired(final Ehcache cache, final Element element) {
		Logger.info("Ehcache Element expire(过期) cache[%s],element key[%s] value[%s]",cache.getName(), element.getObjectKey(),element.getObjectValue());
	}
	public void notifyElementEvicted(final Ehcache cache, final Element element) {
		Logger.info("Ehcache Element evicted(驱逐) cache[%s],element key[%s] value[%s]",cache.getName(), element.getObjectKey(),element.getObjectValue());
	}
	public void notifyRemoveAll(final Ehcache cache) {
		Logger.info("Ehcache removeAll cache[%s]",cache.getName());
	}
	
	/**
	 * Nothing to release, because the listener holds no fields or resources.
	 */
	public void dispose() {
		
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone makes a field-by-field copy, and with no fields the copy is an independent
		// listener.
		return super.clone();
	}
}
