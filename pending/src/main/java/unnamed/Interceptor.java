/*
 * Declares a Payload-to-Payload transform and a factory that builds a WrappedValue from a
 * WrapSource.
 */
package unnamed;

public interface Interceptor {
  Payload intercept(Payload payload);

  WrappedValue wrap(WrapSource source);
}
