/*
 * Contract for matching paths against patterns, with prefix matching, extraction of the matched
 * part and template variables, pattern ordering and combining.
 */
package com.norvavel.springutil;

import java.util.Comparator;
import java.util.Map;

public interface PathMatcher {
	boolean isPattern(String path);
	boolean match(String pattern, String path);
	boolean matchStart(String pattern, String path);
	String extractPathWithinPattern(String pattern, String path);
	Map<String, String> extractUriTemplateVariables(String pattern, String path);
	Comparator<String> getPatternComparator(String path);
	String combine(String pattern1, String pattern2);
}
