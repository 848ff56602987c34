/*
 * Wraps a set of handlers whose element type is left unchecked.
 */
package registry

class HandlerRegistry(val handlers: Set<*>)
