package com.norvavel.mysql;

import org.hibernate.jdbc.util.BasicFormatterImpl;

/**
 * Lays SQL out on several lines, keyword by keyword, through Hibernate's formatter.
 */
public class SqlFormat {
	
	public String format(String sql) {
		return new BasicFormatterImpl().format(sql);
	}
}
