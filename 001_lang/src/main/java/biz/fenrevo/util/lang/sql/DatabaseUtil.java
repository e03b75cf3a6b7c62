package biz.fenrevo.util.lang.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Database util.
 *
 */
public final class DatabaseUtil {

  /**
   * Close connection and avoid null pointer.
   *
   * @param connection
   *          The connection to close.
   * @throws SQLException
   *           Cannot close connection.
   */
  public static void closeConnection(final Connection connection) throws SQLException {
    // Null is ignored, so this can be called from a finally block even when the connection was
    // never obtained.
    if (connection != null) {
      connection.close();
    }
  }

  /**
   * Close prepared statement and avoid null pointer.
   *
   * @param preparedStatement
   *          The prepared statement to close.
   * @throws SQLException
   *           Cannot close prepared statement.
   */
  public static void closePreparedStatement(final PreparedStatement preparedStatement)
      throws SQLException {
    if (preparedStatement != null) {
      preparedStatement.close();
    }
  }

  /**
   * Get connection from data source.
   *
   * @param dataSourceJndiName
   *          The JNDI name of the data source.
   * @return The connection.
   * @throws SQLException
   *           Failed to get connection from data source.
   */
  public static Connection getConnection(final String dataSourceJndiName) throws SQLException {
    try {
      Context initialContext = new InitialContext();
      DataSource datasource = (DataSource) initialContext.lookup(dataSourceJndiName);
      // A lookup that yields null is turned into an SQLException here instead of failing later
      // with a NullPointerException on getConnection.
      if (datasource == null) {
        throw new SQLException("Failed to lookup datasource.");
      }
      return datasource.getConnection();
    } catch (NamingException | SQLException e) {
      // Naming failures and SQL failures, including the null-lookup one thrown above, all become
      // one SQLException that names the JNDI name and keeps the cause.
      throw new SQLException("Cannot get connection for data source [" + dataSourceJndiName + "]",
          e);
    }
  }

  private DatabaseUtil() {

  }
}
