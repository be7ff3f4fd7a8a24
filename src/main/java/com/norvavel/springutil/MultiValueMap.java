/*
 * Maps each key to a list of values, adding single-value accessors and a flattened view.
 */
package com.norvavel.springutil;

import java.util.List;
import java.util.Map;

public interface MultiValueMap<K, V> extends Map<K, List<V>> {
	public V getFirst(K key);
	public void add(K key, V value);
	public void set(K key, V value);
	public void setAll(Map<K, V> values);
	public Map<K, V> toSingleValueMap();
}
