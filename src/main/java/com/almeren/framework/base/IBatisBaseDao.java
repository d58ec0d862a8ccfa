package com.almeren.framework.base;

import com.ibatis.sqlmap.client.SqlMapClient;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the iBatis DAOs: hands out the context's SqlMapClient.
 */
public class IBatisBaseDao {
	/**
	 * Field injection: only a Spring-built DAO gets a client, and one made with new returns null
	 * here.
	 */
	@Autowired
	private SqlMapClient sqlMapClient;
	
	public SqlMapClient getSqlMapClient() {
		return sqlMapClient;
	}
}
