/*
 * MySQL Connector/J interceptor that logs the SQL of each statement through the Play logger before
 * it runs, leaving execution and results untouched. When sql arrives null, the text comes from the
 * statement's string form and may be pretty-printed.
 */
package com.norvavel.mysql;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.ResultSetInternalMethods;
import com.mysql.jdbc.Statement;
import com.mysql.jdbc.StatementImpl;
import com.mysql.jdbc.StatementInterceptor;

import java.sql.SQLException;
import java.util.Properties;

import play.Logger;
import play.Play;

public class ShowSqlStatementInterceptor implements StatementInterceptor {
	
	SqlFormat sf=new SqlFormat();
	/**
	 * Read once at class load from Play configuration, defaulting to true, so later changes to the
	 * property have no effect.
	 */
	static boolean formatSql= Boolean.parseBoolean(Play.configuration.getProperty("jdbc.mysql.format.sql", "true"));
	public void init(Connection conn, Properties props) throws SQLException {
	}

	public ResultSetInternalMethods preProcess(String sql, Statement interceptedStatement,
			Connection connection) throws SQLException {
		String sqlText="";
		if(sql==null){
			if(interceptedStatement instanceof StatementImpl){
				sqlText= interceptedStatement.toString();
				if(sqlText.indexOf(':')>0) {
					// Keeps only what follows the first colon, so for "X: SELECT 1" only "SELECT
					// 1" remains; without a colon the whole string is logged unformatted.
					sqlText=sqlText.substring( sqlText.indexOf(':')+1 ).trim();
					if(formatSql&&sqlText.length()<1024)sqlText=sf.format(sqlText.trim()); //格式化
				}
			}
		}else{ 
			if(!sql.startsWith("SHOW FULL TABLES FROM"))  //打印除此之外的,play需要的语句
				sqlText=sql; 
		}
		if(!"".equals(sqlText.trim())) Logger.info("sql=="+sqlText);
		return null; // return null 则调用原生的sql 不影响原来本该执行的sql
	}

	public ResultSetInternalMethods postProcess(String sql, Statement interceptedStatement,
			ResultSetInternalMethods originalResultSet, Connection connection)
			throws SQLException {
			return null; // 默认 return null 则调用原生的sql 不影响原来本该执行的sql
	}

	/**
	 * Returning false makes the driver call this interceptor for nested statements too, not only
	 * top-level ones.
	 */
	public boolean executeTopLevelOnly() {
		return false;
	}

	public void destroy() {
	}
}
