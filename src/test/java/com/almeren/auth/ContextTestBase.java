/*
 * Base for integration tests: the first class to run builds the root web context from
 * applicationContext.xml through the same listener web.xml uses, then runs data.sql against its
 * DataSource. The context is kept in static fields and shared by every later test class in the
 * same JVM.
 */
package com.almeren.auth;

import javax.servlet.ServletContextEvent;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Starts the Spring context as web.xml does, over MariaDB with the rows of data.sql.
 */
public abstract class ContextTestBase {
	protected static MockServletContext servletContext;
	protected static WebApplicationContext context;
	
	@BeforeClass
	public static void startContext() {
		// The null check makes the context start and the data load happen once per JVM instead of
		// once per test class.
		if(context == null){
			servletContext = new MockServletContext();
			servletContext.addInitParameter("contextConfigLocation", "classpath:applicationContext.xml");
			new ContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
			context = WebApplicationContextUtils.getWebApplicationContext(servletContext);
			// getBean(DataSource.class) needs exactly one DataSource bean in the context.
			new ResourceDatabasePopulator(new ClassPathResource("data.sql")).execute(context.getBean(DataSource.class));
		}
	}
}
