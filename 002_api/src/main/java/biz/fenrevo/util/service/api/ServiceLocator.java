package biz.fenrevo.util.service.api;

import java.util.List;

/**
 * Service locator interface to get service implementations.
 *
 */
public interface ServiceLocator {

  /**
   * Returns the first found instance of the implementation of a managed service by interface.
   *
   * @param interfaceName
   *          The name of the interface.
   * @return The implementation of the service.
   */
  <T> T getService(String interfaceName);

  /**
   * Returns the first found instance of the implementation of a managed service by interface.
   *
   * @param managedServiceInterface
   *          The interface of the service.
   * @return The implementation of the service.
   */
  <T> T getService(Class<T> managedServiceInterface);

  /**
   * Returns the implementations of a managed service by interface.
   *
   * @param interfaceName
   *          The name of the interface.
   * @return The implementations of the service.
   */
  <T> List<T> getServices(String interfaceName);

  /**
   * Returns the implementations of a managed service by interface.
   *
   * @param managedServiceInterface
   *          The interface of the service.
   * @return The implementations of the service.
   */
  <T> List<T> getServices(Class<T> managedServiceInterface);

  /**
   * Returns the list of implementations of a managed service by interface. The implementations are
   * sorted by their index of the specified service.index.key.
   * 
   * @param managedServiceInterface
   *          The class of the interface.
   * @param serviceIndexKey
   *          The service.index.key specified in the metadata of the service.
   * @return The implementations of the service ordered by the specified service.index.key value.
   */
  <T> List<T> getServices(Class<T> managedServiceInterface, String serviceIndexKey);

  /**
   * Returns the list of implementations of a managed service by interface. The implementations are
   * sorted by their index of the specified service.index.key.
   * 
   * @param managedServiceInterfaceName
   *          The name of the interface.
   * @param serviceIndexKey
   *          The service.index.key specified in the metadata of the service.
   * @return The implementations of the service ordered by the specified service.index.key value.
   */
  <T> List<T> getServices(String managedServiceInterfaceName, String serviceIndexKey);

}
