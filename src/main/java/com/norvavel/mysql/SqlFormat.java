package com.norvavel.mysql;

import org.hibernate.jdbc.util.BasicFormatterImpl;

/**
 * Lays SQL out on several lines, keyword by keyword, through Hibernate's formatter.
 */
public class SqlFormat {
	
	BasicFormatterImpl formatter=new BasicFormatterImpl();
	
	public String format(String sql) {
		return formatter.format(sql);
	}
}
