package biz.fenrevo.util.service.api.exception;

/**
 * Abstract implementation of service exceptions.
 *
 */
public abstract class AbstractServiceException extends RuntimeException {

  private static final String PARAM_SEPARATOR_START = "{";

  private static final String PARAM_SEPARATOR_END = "},";

  /** Generated serial version UID. */
  private static final long serialVersionUID = 1L;

  /** The error code to identify the error to be handled. */
  private final Enum<?> errorCode;

  /** Parameters to be set into the message of the exception. */
  private final Object[] parameters;

  /**
   * Converts the error code and the parameters into a string representation.
   *
   * @param errorCode
   *          Enum object to identify the error.
   * @param parameters
   *          parameters to be set into the message template.
   * @return The string representation of the Service error.
   */
  private static String toMessage(final Enum<?> errorCode, final Object[] parameters) {
    // This runs inside the super(...) argument, so a null code fails with IllegalArgumentException
    // before any exception object exists.
    if (errorCode == null) {
      throw new IllegalArgumentException("errorCode cannot be null");
    }
    StringBuffer parametersAsString = new StringBuffer();
    if (parameters != null) {
      // Null elements are written as "null".
      for (Object parameter : parameters) {
        parametersAsString.append(PARAM_SEPARATOR_START)
            .append(String.valueOf(parameter)).append(PARAM_SEPARATOR_END);
      }
    }
    // Every "}," is turned into "}", so the entries end up with no separator between them. For
    // example, code X with parameters "a" and 1 becomes "{a},{1}," and then "X [{a}{1}]".
    String params = parametersAsString.toString()
        .replace(PARAM_SEPARATOR_END, "}");
    return errorCode + " [" + params + "]";
  }

  /**
   * Constructor for getting rid of null parameter value.
   *
   * @param errorCode
   *          the kind of the error
   */
  public AbstractServiceException(final Enum<?> errorCode) {
    this(errorCode, new Object[0]);
  }

  /**
   * Constructor for creating a service exception.
   *
   * @param errorCode
   *          the code of the error to identify the error.
   * @param parameters
   *          Parameters to set into the message.
   */
  public AbstractServiceException(final Enum<?> errorCode, final Object[] parameters) {
    super(toMessage(errorCode, parameters));
    this.errorCode = errorCode;
    // The array reference is kept as passed, so later changes by the caller show in
    // getParameters() but never in the message, which was built once.
    this.parameters = parameters;
  }

  /**
   * Constructor for creating a service exception with root cause.
   *
   * @param errorCode
   *          the code of the error to identify the error.
   * @param parameters
   *          Parameters to set into the message.
   * @param cause
   *          the root cause of this exception
   */
  public AbstractServiceException(final Enum<?> errorCode, final Object[] parameters,
      final Throwable cause) {
    super(toMessage(errorCode, parameters), cause);
    this.errorCode = errorCode;
    this.parameters = parameters;
  }

  /**
   * Constructor for creating a service exception with root cause.
   *
   * @param errorCode
   *          the code of the error to identify the error.
   * @param cause
   *          the root cause of this exception
   */
  public AbstractServiceException(final Enum<?> errorCode, final Throwable cause) {
    // Null parameters give the message "X []", and getParameters() then returns null, unlike the
    // empty array from the single-argument constructor.
    this(errorCode, null, cause);
  }

  /**
   * Getter for the error code of the exception.
   *
   * @return The error code.
   */
  public Enum<?> getErrorCode() {
    return errorCode;
  }

  /**
   * Getter for the parameters given to this exception.
   *
   * @return the parameters.
   */
  public Object[] getParameters() {
    return parameters;
  }

}
