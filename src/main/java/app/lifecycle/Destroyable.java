/*
 * Defines a single-method contract: implementers supply a no-argument void destroy method.
 */
package app.lifecycle;

public interface Destroyable {

  void destroy();
}
