/*
 * Checks DatabaseUtil against data sources bound under JNDI names once for the whole class.
 * getConnection must look a name up and open a connection, and the close helpers must close what
 * they get and accept null. A missing binding and a failing data source must both surface as an
 * SQLException that names the JNDI name and keeps the original error as its cause.
 */
package biz.fenrevo.util.lang.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Tests of {@link DatabaseUtil} against an H2 in-memory DataSource bound in simple-jndi's memory
 * context (see jndi.properties).
 */
public class DatabaseUtilTest {

  private static final String JNDI_NAME = "jdbc/lang";

  private static final String BROKEN_JNDI_NAME = "jdbc/broken";

  @BeforeClass
  public static void bindDataSources() throws NamingException {
    JdbcDataSource dataSource = new JdbcDataSource();
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
    // later connections in the same run still find it.
    dataSource.setURL("jdbc:h2:mem:lang;DB_CLOSE_DELAY=-1");
    JdbcDataSource brokenDataSource = new JdbcDataSource();
    // An unknown JDBC URL prefix makes opening a connection fail, which gives a name whose lookup
    // succeeds but whose connection does not.
    brokenDataSource.setURL("jdbc:unknown:lang");
    InitialContext context = new InitialContext();
    context.bind(JNDI_NAME, dataSource);
    context.bind(BROKEN_JNDI_NAME, brokenDataSource);
  }

  @Test
  public void getConnectionGivesALiveConnectionAndCloseMethodsCloseIt() throws SQLException {
    Connection connection = DatabaseUtil.getConnection(JNDI_NAME);
    PreparedStatement statement = connection.prepareStatement("SELECT ? + 1");
    statement.setInt(1, 41);
    try (ResultSet resultSet = statement.executeQuery()) {
      assertTrue(resultSet.next());
      assertEquals(42, resultSet.getInt(1));
    }

    DatabaseUtil.closePreparedStatement(statement);
    DatabaseUtil.closeConnection(connection);
    assertTrue(statement.isClosed());
    assertTrue(connection.isClosed());
    // Null arguments must be ignored without throwing.
    DatabaseUtil.closePreparedStatement(null);
    DatabaseUtil.closeConnection(null);
  }

  @Test
  public void lookupAndConnectionFailuresNameTheJndiName() {
    SQLException unbound = assertThrows(SQLException.class,
        () -> DatabaseUtil.getConnection("jdbc/missing"));
    assertEquals("Cannot get connection for data source [jdbc/missing]", unbound.getMessage());
    // An unbound name fails during lookup, so the wrapped cause is the NamingException.
    assertTrue(unbound.getCause() instanceof NamingException);

    SQLException broken = assertThrows(SQLException.class,
        () -> DatabaseUtil.getConnection(BROKEN_JNDI_NAME));
    assertEquals("Cannot get connection for data source [" + BROKEN_JNDI_NAME + "]",
        broken.getMessage());
    assertTrue(broken.getCause() instanceof SQLException);
  }
}
