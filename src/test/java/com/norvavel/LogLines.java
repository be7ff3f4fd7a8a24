/*
 * Keeps, in order, each message that play.Logger's java.util.logging logger passes to its
 * handlers, so tests can assert on it; attach registers a new handler, and close unregisters it.
 */
package com.norvavel;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import play.Logger;

/**
 * Collects the messages that play.Logger writes through java.util.logging.
 */
public class LogLines extends Handler {
	
	public final List<String> lines = new ArrayList<String>();
	
	public static LogLines attach() {
		LogLines log = new LogLines();
		Logger.juli.addHandler(log);
		return log;
	}
	public void publish(LogRecord record) {
		lines.add(record.getMessage());
	}
	public void flush() {
	}
	public void close() {
		Logger.juli.removeHandler(this);
	}
}
