/*
 * Runs statements against a local MySQL database through a connection whose URL installs
 * ShowSqlStatementInterceptor, and checks the lines it logs. Plain statements are logged as given,
 * short prepared ones are laid out with parameter values inlined, long ones stay on one line, and
 * metadata table listings are not logged at all.
 */
package com.norvavel.mysql;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import play.Play;

import com.norvavel.LogLines;

public class ShowSqlStatementInterceptorTest {
	
	Connection conn;
	LogLines log;
	
	@Before
	public void connect() throws Exception {
		Play.configuration = new Properties();
		conn = DriverManager.getConnection("jdbc:mysql://localhost/norvavel?"
				+ "statementInterceptors=com.norvavel.mysql.ShowSqlStatementInterceptor", "norvavel", "norvavel");
		// The handler is attached after connecting, so messages from opening the connection are
		// not collected and index 0 is the first statement's line.
		log = LogLines.attach();
	}
	@After
	public void close() throws Exception {
		log.close();
		conn.close();
	}
	
	@Test
	public void logsPlainStatementAsGiven() throws Exception {
		ResultSet rs = conn.createStatement().executeQuery("SELECT 6*7");
		rs.next();
		assertEquals(42, rs.getInt(1));
		assertEquals("sql==SELECT 6*7", log.lines.get(0));
	}
	@Test
	public void formatsPreparedStatementUnder1024Characters() throws Exception {
		PreparedStatement ps = conn.prepareStatement("SELECT ? AS a, ? AS b");
		ps.setString(1, "x");
		ps.setInt(2, 7);
		ps.executeQuery();
		assertEquals("sql==\n    SELECT\n        'x' AS a,\n        7 AS b", log.lines.get(0));
		// The 1024 'y' characters push the SQL past 1024 characters, so it is logged unformatted.
		String pad = new String(new char[1024]).replace('\0', 'y');
		ps.setString(1, pad);
		ps.executeQuery();
		assertEquals("sql==SELECT '" + pad + "' AS a, 7 AS b", log.lines.get(1));
	}
	@Test
	public void leavesOutPlaysTableListing() throws Exception {
		conn.getMetaData().getTables(null, null, "%", null).close();
		assertEquals(0, log.lines.size());
	}
}
