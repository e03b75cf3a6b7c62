/*
 * Checks AbstractServiceException through a private subclass that only forwards its three
 * constructors. It covers how the error code and parameters are kept and turned into the message,
 * and that a null code is refused.
 */
package biz.fenrevo.util.service.api.exception;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * Tests of {@link AbstractServiceException} through a caller's own subclass and error enum.
 */
public class AbstractServiceExceptionTest {

  private enum OrderError {
    ORDER_NOT_FOUND
  }

  private static class OrderException extends AbstractServiceException {

    private static final long serialVersionUID = 1L;

    OrderException(final Enum<?> errorCode, final Object[] parameters, final Throwable cause) {
      super(errorCode, parameters, cause);
    }

    OrderException(final Enum<?> errorCode, final Throwable cause) {
      super(errorCode, cause);
    }

    OrderException(final Enum<?> errorCode) {
      super(errorCode);
    }
  }

  @Test
  public void keepsCodeParametersAndCauseInTheMessage() {
    Object[] parameters = {"A-1", 7, null};
    Throwable cause = new IllegalStateException();

    OrderException exception = new OrderException(OrderError.ORDER_NOT_FOUND, parameters, cause);

    // The message is the code's name, a space, then each parameter in braces and in order; a null
    // parameter prints as null.
    assertEquals("ORDER_NOT_FOUND [{A-1}{7}{null}]", exception.getMessage());
    assertSame(OrderError.ORDER_NOT_FOUND, exception.getErrorCode());
    assertArrayEquals(parameters, exception.getParameters());
    assertSame(cause, exception.getCause());
  }

  @Test
  public void withoutParametersTheMessageHasNone() {
    // Without parameters the brackets stay but are empty, and getParameters returns null rather
    // than an empty array.
    assertEquals("ORDER_NOT_FOUND []", new OrderException(OrderError.ORDER_NOT_FOUND).getMessage());
    OrderException withCause = new OrderException(OrderError.ORDER_NOT_FOUND, new Exception());
    assertEquals("ORDER_NOT_FOUND []", withCause.getMessage());
    assertNull(withCause.getParameters());
  }

  @Test
  public void refusesNullCode() {
    // Passing null as the only argument picks the one-argument constructor.
    assertEquals("errorCode cannot be null", assertThrows(IllegalArgumentException.class,
        () -> new OrderException(null)).getMessage());
  }
}
