/*
 * Declares ScopeContext, an empty class with no fields or behavior.
 */
package context

class ScopeContext
